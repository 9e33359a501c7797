/*
 * Full-screen callback for one interstitial show. It updates the shared isShowingAd flag and, when
 * the ad closes or cannot be shown, returns InterstitialManager to its empty state. It then tells
 * the waiting listener.
 */
package ads;

import com.dorvabex.template.poster.maker.marketing.ad.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialCallback extends FullScreenContentCallback {
    public final InterstitialManager manager;
    public final InterstitialManager.OnAdClosedListener listener;
    public final String adUnitId;

    public InterstitialCallback(InterstitialManager manager, InterstitialManager.OnAdClosedListener listener, String adUnitId) {
        this.manager = manager;
        this.listener = listener;
        this.adUnitId = adUnitId;
    }


    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        // Reset the manager state and call the listener

        AppOpenManager.isShowingAd = false;

        // All four fields are reset before loadAd. loadAd starts a request only when
        // interstitialAd is null and isLoading is false, so without this reset the reload would be
        // skipped.
        manager.adLoaded = false;
        manager.isLoading = false;
        manager.loadFailed = false;
        manager.interstitialAd = null;
        manager.loadAd(adUnitId); // Load a new ad for next time
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        AppOpenManager.isShowingAd = false;

        // No reload happens here. The next showAd finds no ad and starts a load itself.
        manager.interstitialAd = null;
        manager.adLoaded = false;
        manager.isLoading = false;
        manager.loadFailed = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        // Set on show so that showAd declines overlapping ads until a dismissal or a failure
        // clears the flag.
        AppOpenManager.isShowingAd = true;
    }
}
