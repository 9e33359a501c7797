/*
 * Keeps a SplashActivity as its only state; each run call hands StartUpActivity to that activity's
 * openActivity.
 */
package app.callback;

import com.dorvabex.template.poster.maker.marketing.activity.SplashActivity;
import com.dorvabex.template.poster.maker.marketing.activity.StartUpActivity;

public final class OpenStartUpRunnable implements Runnable {
    public final SplashActivity activity;

    public OpenStartUpRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * Splash step that opens the start-up screen through openActivity.
     */
    @Override
    public final void run() {
        activity.openActivity(StartUpActivity.class);
    }
}
