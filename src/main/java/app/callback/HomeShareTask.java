package app.callback;

import com.dorvabex.template.poster.maker.marketing.activity.HomeActivity;

/**
 * Turns the share button back on after a share.
 */
public final class HomeShareTask implements Runnable {
    public final HomeActivity activity;

    public HomeShareTask(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.binding.downloadButton.setEnabled(true);
    }
}
