package app.callback;

import com.dorvabex.template.poster.maker.marketing.activity.HomeActivity;

/**
 * Turns My Work's clear button back on after a clear.
 */
public final class ClearButtonEnabler implements Runnable {
    public final HomeActivity activity;

    public ClearButtonEnabler(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.binding.menuButton.setEnabled(true);
    }
}
