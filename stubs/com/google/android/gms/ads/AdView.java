// Stand-in for Google Mobile Ads AdView: an empty frame whose loads answer "no fill".
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdListener target = listener;
        if (target != null) {
            LoadAdError.postNoFill(target::onAdFailedToLoad);
        }
    }
}
