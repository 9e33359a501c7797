/*
 * Reacts to an app open ad's full-screen lifecycle. It keeps AppOpenManager's shared isShowingAd
 * flag in step with what is on screen. When the owner has a fallback listener, it also hides the
 * splash root view once the ad shows, and opens HomeActivity once the ad is dismissed or fails to
 * show.
 */
package ads;

import android.util.Log;
import android.view.View;

import com.dorvabex.template.poster.maker.marketing.activity.HomeActivity;
import com.dorvabex.template.poster.maker.marketing.ad.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.callback.SplashHandler;

public final class AppOpenCallback extends FullScreenContentCallback {
    public final AppOpenManager owner;

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.e("Call open ad", "onAdDismissedFullScreenContent: " + AppOpenManager.isShowingAd);
        owner.appOpenAd = null; // Ad has been dismissed
        AppOpenManager.isShowingAd = false; // Reset flag
        // fallbackListener must be a SplashHandler, because any other implementation fails the
        // cast below.
        OpenAdListener listener = owner.fallbackListener;
        if (listener != null) {
            ((SplashHandler) listener).splash.activity.openActivity(HomeActivity.class);
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("Call open ad", "Error display show ad. " + adError.getMessage());
        // Unlike dismissal, a failed show leaves owner.appOpenAd as it was.
        AppOpenManager.isShowingAd = false; // Reset flag if showing fails
        OpenAdListener listener = owner.fallbackListener;
        if (listener != null) {
            adError.getMessage();
            ((SplashHandler) listener).splash.activity.openActivity(HomeActivity.class);
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.e("call open ad", "onAdShowedFullScreenContent: " + AppOpenManager.isShowingAd);
        // This flag is shared with the interstitial code, whose showAd declines to show anything
        // while it is true.
        AppOpenManager.isShowingAd = true; // Set flag to true when ad is shown
        OpenAdListener listener = owner.fallbackListener;
        if (listener != null) {
            ((SplashHandler) listener).splash.activity.binding.rootView.setVisibility(View.GONE);
        }
    }

    public AppOpenCallback(AppOpenManager owner) {
        this.owner = owner;
    }
}
