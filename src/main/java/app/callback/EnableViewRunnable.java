/*
 * Runnable that re-enables a VideoPlayActivity's action button when run, reaching the button
 * through the activity's view binding.
 */
package app.callback;

import com.dorvabex.template.poster.maker.marketing.activity.VideoPlayActivity;

public final class EnableViewRunnable implements Runnable {
    public final VideoPlayActivity activity;

    public EnableViewRunnable(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.binding.actionButton.setEnabled(true);
    }
}
