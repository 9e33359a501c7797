// Stand-in for the ad wrapper's banner listener (shrunken): a failed banner hides its placeholder and container.
package c3;

import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class d_2 extends AdListener {
    private final ShimmerFrameLayout shimmer;
    private final FrameLayout container;

    public d_2(i helper, ShimmerFrameLayout shimmer, FrameLayout container, AdView adView, String adUnitId) {
        this.shimmer = shimmer;
        this.container = container;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
        container.setVisibility(View.GONE);
    }
}
