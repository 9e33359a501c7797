// Stand-in for the ad wrapper's event-log helper (shrunken): attribution, ad clicks, revenue and stream errors go nowhere.
package com.vungle.warren.utility;

import android.app.Activity;
import android.content.Context;

import com.adjust.sdk.AdjustConfig;
import com.applovin.mediation.MaxAd;

public final class e_2 implements AdjustConfig.OnAttributionChangedListener, functions.Consumer {
    public static void j0(Context context, String adUnitId) {
    }

    public static void m0(Activity activity, MaxAd ad, int format) {
    }

    @Override
    public void accept(Object error) {
    }
}
