/*
 * Animator update listener that turns the animated value into horizontal offsets for two slides on
 * the start-up screen.
 */
package app.callback;

import android.animation.ValueAnimator;

import com.dorvabex.template.poster.maker.marketing.activity.StartUpActivity;

/**
 * Slides the two start-up views side by side as the animated fraction changes.
 */
public final class SlideAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final StartUpActivity activity;

    public SlideAnimatorListener(StartUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        StartUpActivity startUpActivity = activity;
        float width = startUpActivity.binding.firstSlide.getWidth();
        // With a value of 0.5 and a width of 400, the first slide moves to 200 and the second to
        // -200, so the second always sits exactly one width to the left of the first.
        float f = floatValue * width;
        startUpActivity.binding.firstSlide.setTranslationX(f);
        startUpActivity.binding.secondSlide.setTranslationX(f - width);
    }
}
