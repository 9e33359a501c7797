/*
 * Holds one SplashActivity, its only state, and uses it on every run call, so running it twice
 * calls openActivity twice.
 */
package app.callback;

import com.dorvabex.template.poster.maker.marketing.activity.PermissionActivity;
import com.dorvabex.template.poster.maker.marketing.activity.SplashActivity;

public final class OpenPermissionRunnable implements Runnable {
    public final SplashActivity activity;

    public OpenPermissionRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * Splash step that opens the permission screen through openActivity.
     */
    @Override
    public final void run() {
        activity.openActivity(PermissionActivity.class);
    }
}
