/*
 * Forwards a native ad load result to an AdLoadCallback. J reports a failure, and K passes the
 * loaded ad on without storing it in the AdManager.
 */
package ads;

import android.util.Log;

import app.callback.ShareCallback;

public final class NativeAdLoadListener extends qh.i {
    public final AdManager manager;
    public final AdLoadCallback callback;

    /**
     * callback is a ShareCallback stored as an AdLoadCallback, so ShareCallback must implement
     * that interface.
     */
    public NativeAdLoadListener(AdManager manager, ShareCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void J(e3.a_2 adError) {
        Log.e("error", "onAdFailedToLoad: Apero   " + adError.a());
        adError.a();
        callback.onAdFailed();
    }

    @Override
    public final void K(e3.b_2 nativeAd) {
        Log.e("Call", "onNativeAdLoaded: " + nativeAd);
        callback.onAdLoaded(nativeAd);
    }
}
