/*
 * Logs each AppLovin native ad event and forwards it to the callback. A load passes on the ad view
 * and a failure passes on the error. A click is first reported with the owner's context and the ad
 * unit id, as BannerAdListener does.
 */
package app.listeners;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import common.NativeAdCallback;

import nativeads.AdLoadCallback;

public final class NativeAdListener extends MaxNativeAdListener {

    public final NativeAdCallback callback;
    public final NativeAdHolder owner;

    /**
     * The AdLoadCallback is stored as a NativeAdCallback, the only type the handlers use.
     */
    public NativeAdListener(NativeAdHolder owner, AdLoadCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onNativeAdClicked(MaxAd ad) {
        Log.e("AppLovin", "onNativeAdClicked: ");

        com.vungle.warren.utility.e_2.j0(this.owner.context, ad.getAdUnitId());
        this.callback.onAdClicked();
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        Log.d("AppLovin", "onNativeAdLoaded ");
        this.callback.onAdLoaded(maxNativeAdView);
    }

    @Override
    public final void onNativeAdLoadFailed(String str, MaxError error) {
        Log.e("AppLovin", "onAdFailedToLoad: " + error.getMessage());
        this.callback.onAdFailed(error);
    }
}
