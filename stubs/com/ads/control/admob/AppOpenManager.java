// Stand-in for the ad wrapper's AppOpenManager: d is the loaded ad (never set here), f the current activity.
package com.ads.control.admob;

import android.app.Activity;

import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenManager {
    public AppOpenAd d;
    public Activity f;
}
