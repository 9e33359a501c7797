// Stand-in for AppLovin MaxAdViewAdListener (with the MaxAdListener members).
package com.applovin.mediation;

/**
 * Declares MaxAdListener's methods itself rather than extending it, so it is not a MaxAdListener.
 */
public interface MaxAdViewAdListener {
    void onAdLoaded(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdClicked(MaxAd ad);

    void onAdCollapsed(MaxAd ad);

    void onAdDisplayFailed(MaxAd ad, MaxError error);

    void onAdDisplayed(MaxAd ad);

    void onAdExpanded(MaxAd ad);

    void onAdHidden(MaxAd ad);
}
