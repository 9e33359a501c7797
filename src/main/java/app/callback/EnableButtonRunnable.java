package app.callback;

import com.dorvabex.template.poster.maker.marketing.activity.HomeActivity;

public final class EnableButtonRunnable implements Runnable {
    public final HomeActivity activity;

    public EnableButtonRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Only turns the delete button (shareButton) back on; this never disables it.
        activity.binding.shareButton.setEnabled(true);
    }
}
