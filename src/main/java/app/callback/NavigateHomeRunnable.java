/*
 * When run, opens HomeActivity from the splash activity held by the given SplashListener.
 */
package app.callback;

import com.dorvabex.template.poster.maker.marketing.activity.HomeActivity;

public final class NavigateHomeRunnable implements Runnable {
   public final SplashListener splash;

   public NavigateHomeRunnable(SplashListener splash) {
      this.splash = splash;
   }

   @Override
   public final void run() {
      this.splash.activity.openActivity(HomeActivity.class);
   }
}
