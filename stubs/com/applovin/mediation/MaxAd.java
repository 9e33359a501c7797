// Stand-in for AppLovin MaxAd: only the members this app calls.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();
}
