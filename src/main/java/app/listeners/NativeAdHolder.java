/*
 * Shared holder of a native ad view and the context ad listeners use for clicks.
 */
package app.listeners;

import android.content.Context;

import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class NativeAdHolder {

    public MaxNativeAdView nativeAdView;
    public Context context;
    public static NativeAdHolder instance;
}
