/*
 * A consent event listener that keeps the SplashActivity it serves, for other callbacks to reach.
 */
package app.callback;

import com.dorvabex.template.poster.maker.marketing.activity.SplashActivity;

public final class SplashListener implements ads.ConsentManager.ConsentEventListener {
   public final SplashActivity activity;

   public SplashListener(SplashActivity activity) {
      this.activity = activity;
   }
}
