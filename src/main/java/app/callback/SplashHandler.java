package app.callback;

/**
 * App-open ad fallback that only keeps the splash listener it was created with.
 */
public final class SplashHandler implements ads.OpenAdListener {
   public final SplashListener splash;

   public SplashHandler(SplashListener splash) {
      this.splash = splash;
   }
}
