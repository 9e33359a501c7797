/*
 * Ad load callback for ShareActivity. A loaded native ad is shown in adFrame through
 * NativeAdLoader, and the shimmer placeholder is stopped and hidden. A failure hides the whole ad
 * layout instead.
 */
package app.callback;

import android.view.View;

import com.dorvabex.template.poster.maker.marketing.activity.ShareActivity;
import com.facebook.shimmer.ShimmerFrameLayout;

import admodel.NativeAdItem;
import ads.AdLoadCallback;
import nativead.NativeAdLoader;

public final class ShareCallback implements AdLoadCallback {
    public final ShareActivity activity;

    public ShareCallback(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        NativeAdLoader.getInstance().show(activity, (NativeAdItem) ad, activity.binding.adFrame, (ShimmerFrameLayout) activity.binding.shimmerLayout.shimmerView);
        ((ShimmerFrameLayout) activity.binding.shimmerLayout.shimmerView).stopShimmer();
        ((ShimmerFrameLayout) activity.binding.shimmerLayout.shimmerView).setVisibility(View.GONE);
    }

    @Override
    public final void onAdFailed() {
        // On failure the shimmer is not stopped; it only disappears with its hidden parent layout.
        activity.binding.adLayout.setVisibility(View.GONE);
    }
}
