/*
 * Runnable that moves from the splash screen to HomeActivity through the splash activity's
 * openActivity method.
 */
package app.callback;

import com.dorvabex.template.poster.maker.marketing.activity.HomeActivity;
import com.dorvabex.template.poster.maker.marketing.activity.SplashActivity;

/**
 * Opens the home screen from the splash screen.
 */
public final class SplashToHomeRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashToHomeRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Runs whenever the runnable is posted; any delay comes from the caller that schedules it.
        activity.openActivity(HomeActivity.class);
    }
}
