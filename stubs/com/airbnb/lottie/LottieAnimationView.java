// Stand-in for Lottie's LottieAnimationView: j = the drawable (j.e its animator), f = pause, g = resume/play (once composed), d = loop, restart = play from the start.
package com.airbnb.lottie;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import animation.Composition;
import animation.CompositionDrawable;

public class LottieAnimationView extends ImageView {
    public boolean o = true;
    public final CompositionDrawable j = new CompositionDrawable();
    private Composition composition;
    private boolean playWhenComposed;

    public LottieAnimationView(Context context) {
        super(context);
    }

    /**
     * These constructors ignore the attribute set, so XML settings such as lottie_rawRes,
     * lottie_loop or lottie_autoPlay have no effect; Lottie reads them at construction.
     */
    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setComposition(Composition composition) {
        this.composition = composition;
        j.setComposition(composition);
        setImageDrawable(null);
        setImageDrawable(j);
        if (playWhenComposed) {
            playWhenComposed = false;
            g();
        }
    }

    public void setImageAssetsFolder(String folder) {
        j.imageFolder = folder;
    }

    public void f() {
        playWhenComposed = false;
        j.e.pause();
    }

    public void g() {
        if (composition == null) {
            playWhenComposed = true;
        } else if (j.e.isPaused()) {
            j.e.resume();
        } else if (!j.e.isStarted()) {
            float progress = j.getProgress();
            j.e.start();
            if (progress > 0f && progress < 1f) {
                j.e.setCurrentFraction(progress);
            }
        }
    }

    public void restart() {
        j.e.start();
    }

    public void d(boolean loop) {
        j.e.setRepeatCount(loop ? ValueAnimator.INFINITE : 0);
    }

    public float getProgress() {
        return j.getProgress();
    }

    public long getDuration() {
        return composition == null ? 0L : (long) composition.getDuration();
    }
}
