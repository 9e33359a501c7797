// Stand-in for AppLovin MaxAdView: an empty frame whose loads answer "no fill".
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public final class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    /**
     * Drops the listener, so onAdRevenuePaid never fires; AppLovin's view calls it for each paid
     * impression.
     */
    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MaxAdViewAdListener target = listener;
        if (target == null) {
            return;
        }
        MaxError noFill = new MaxError() {
            @Override
            public int getCode() {
                return 204;
            }

            @Override
            public String getMessage() {
                return "No fill";
            }
        };
        new Handler(Looper.getMainLooper()).post(() -> target.onAdLoadFailed(adUnitId, noFill));
    }
}
