/*
 * Animator listener for the report-bug screen. It restarts the screen's animation view each time
 * the animator repeats. Every other callback only calls the empty AnimatorListenerAdapter base
 * method.
 */
package app.callback;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.dorvabex.template.poster.maker.marketing.activity.ReportBugActivity;

public final class ReportBugAnimatorListener extends AnimatorListenerAdapter {
    @Override
    public final void onAnimationCancel(Animator animator) {
        super.onAnimationCancel(animator);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
    }

    @Override
    public final void onAnimationPause(Animator animator) {
        super.onAnimationPause(animator);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        super.onAnimationRepeat(animator);
        // Called on every repeat, after the base method.
        activity.binding.animationView.restart();
    }

    @Override
    public final void onAnimationResume(Animator animator) {
        super.onAnimationResume(animator);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
    }

    public ReportBugAnimatorListener(ReportBugActivity reportBugActivity) {
        this.activity = reportBugActivity;
    }

    public final ReportBugActivity activity;
}
