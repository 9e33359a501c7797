/*
 * As a Runnable it can be posted to a Handler; when run, it re-enables HomeActivity's createButton
 * and touches no other view.
 */
package app.callback;

import com.dorvabex.template.poster.maker.marketing.activity.HomeActivity;

public final class HomeActionEnabler implements Runnable {
    public final HomeActivity activity;

    public HomeActionEnabler(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.binding.createButton.setEnabled(true);
    }
}
