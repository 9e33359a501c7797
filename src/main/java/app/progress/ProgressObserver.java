/*
 * Keyframe-animation listener that marks its indicator complete when the progress value is exactly
 * 1.0. It redraws the indicator's drawable only when that completed flag changes.
 */
package app.progress;

import animation.KeyframeAnimation;

public final class ProgressObserver implements KeyframeAnimation.AnimationListener {

    public final ProgressIndicator indicator;

    public ProgressObserver(ProgressIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void onValueChanged() {
        boolean complete = this.indicator.progress.getValue() == 1.0f;
        if (complete != this.indicator.completed) {
            this.indicator.completed = complete;
            this.indicator.drawable.invalidateSelf();
        }

    }
}
