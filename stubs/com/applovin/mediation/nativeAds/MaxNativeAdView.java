// Stand-in for AppLovin MaxNativeAdView: never filled here, so it carries nothing.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdView {
}
