/*
 * Ad load callback whose success and failure methods do nothing; HomeActivity passes one when
 * loading a native ad.
 */
package com.dorvabex.template.poster.maker.marketing.activity;

import ads.AdLoadCallback;

public final class InterstitialCallback implements AdLoadCallback {
    @Override
    public final void onAdLoaded(Object obj) {

    }

    @Override
    public final void onAdFailed() {

    }
}
