// Stand-in for the ad wrapper's native ad callback: only the members this app calls.
package common;

import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public class NativeAdCallback {
    public void onAdLoaded(MaxNativeAdView view) {
    }

    public void onAdFailed(MaxError error) {
    }

    public void onAdClicked() {
    }
}
