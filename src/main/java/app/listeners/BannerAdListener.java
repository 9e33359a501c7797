/*
 * Drives a banner placeholder that shows a shimmer while the ad loads. When the load finishes, the
 * shimmer is stopped and hidden; the content layout is shown on success and hidden on failure.
 * Clicks are reported through the owner's context, and the other ad events are ignored.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class BannerAdListener implements MaxAdViewAdListener {

    public final FrameLayout contentLayout;
    public final ShimmerFrameLayout shimmerLayout;
    public final NativeAdHolder owner;

    public BannerAdListener(NativeAdHolder owner, ShimmerFrameLayout shimmerLayout, FrameLayout contentLayout) {

        this.owner = owner;
        this.shimmerLayout = shimmerLayout;
        this.contentLayout = contentLayout;
    }

    @Override
    final public void onAdClicked(MaxAd ad) {
        // Reports the click with the owner's context and the ad's unit id, the same call
        // NativeAdListener makes for native ad clicks.
        com.vungle.warren.utility.e_2.j0(this.owner.context, ad.getAdUnitId());
    }

    /**
     * Collapse, expand, hide and display events need no layout change, so these handlers are
     * empty.
     */
    @Override
    public final void onAdCollapsed(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdExpanded(MaxAd ad) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError error) {

        Log.e("AppLovin", "onAdLoadFailed: banner " + error.getMessage() + "   code:" + error.getCode());

        // On failure both the container and the shimmer are hidden, so a failed banner leaves no
        // empty space. stopShimmer() is called before the shimmer is hidden.
        shimmerLayout.stopShimmer();
        contentLayout.setVisibility(View.GONE);
        shimmerLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        Log.d("AppLovin", "onAdLoaded: banner");

        // Mirrors the failure path, except that the content layout becomes visible to show the
        // loaded banner.
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);

        contentLayout.setVisibility(View.VISIBLE);
    }
}
