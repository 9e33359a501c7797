// Stand-in for the ad wrapper's AppLovin start-up listener: nothing waits on it here.
package admanager;

import adconfig.AdConfig;

public final class MediationInitListener implements ads.AdsController {
    public MediationInitListener(AdManager manager, AdConfig config) {
    }

    @Override
    public void onAppLovinReady() {
    }
}
