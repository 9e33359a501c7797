// Stand-in for the ad wrapper's MAX banner listener (shrunken): a failed banner hides its placeholder and container.
package f3;

import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class d_2 implements MaxAdViewAdListener {
    private final ShimmerFrameLayout shimmer;
    private final FrameLayout container;

    public d_2(e_2 helper, ShimmerFrameLayout shimmer, FrameLayout container) {
        this.shimmer = shimmer;
        this.container = container;
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
        container.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }
}
