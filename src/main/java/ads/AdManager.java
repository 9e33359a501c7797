/*
 * Loads ads for the app. It places a banner in the activity's banner_container, choosing between
 * two ad networks by a provider value, and it loads a native ad through a shared loader. Both
 * banner paths start the shimmer placeholder first. They then hand the shimmer and the container
 * to a listener that reacts to the load result. If a global flag is set, they hide the shimmer and
 * load nothing. A lazily created shared instance keeps the most recently loaded native ad in
 * nativeAd.
 */
package ads;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dorvabex.template.poster.maker.marketing.R;
import com.applovin.mediation.ads.MaxAdView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Arrays;
import java.util.List;

public final class AdManager {
    public static AdManager instance;
    /**
     * Overwritten by each successful loadNativeAd, so it holds only the last ad delivered, not one
     * per caller.
     */
    public e3.b_2 nativeAd;

    /**
     * The activity's layout must contain banner_container and shimmer_container_banner. Each call
     * adds a new ad view to the container and leaves the earlier ones in place.
     */
    public static void loadBannerAd(Activity activity, String idAds) {

        var provider = d3.b_2.a().a.a;
        // Provider 0 builds a Google Mobile Ads adaptive banner and provider 1 builds an AppLovin
        // MAX banner. Any other value loads nothing.
        if (provider == 0) {
            var helper = c3.i.a();
            FrameLayout bannerContainer = activity.findViewById(R.id.banner_container);
            ShimmerFrameLayout shimmerFrameLayout = activity.findViewById(R.id.shimmer_container_banner);
            List<String> listIdTest = Arrays.asList(activity.getResources().getStringArray(R.array.list_id_test));
            // An id listed in the list_id_test string array gets an extra c3.i.b call with 2 and
            // the id before the banner is built.
            if (listIdTest.contains(idAds)) {
                c3.i.b(activity, 2, idAds);
            }
            // When this flag is set, the shimmer is hidden and no ad view is created or loaded.
            if (g3.a_2.a().a) {
                shimmerFrameLayout.setVisibility(View.GONE);
                return;
            } else {
                shimmerFrameLayout.setVisibility(View.VISIBLE);
                shimmerFrameLayout.startShimmer();
            }

            try {

                AdView adView = new AdView(activity);
                adView.setAdUnitId(idAds);
                bannerContainer.addView(adView);
                Display display = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float widthPixels = outMetrics.widthPixels;
                float density = outMetrics.density;

                // Converts the screen width to dp for the adaptive size. For example, 1080 px at
                // density 2.75 gives 392 dp after truncation.
                int adWidth = (int) (widthPixels / density);
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
                int heightBanner = adSize.getHeight();

                float scale = Resources.getSystem().getDisplayMetrics().density;
                // Despite its name, this holds pixels: the banner height in dp times the system
                // density, rounded. For example, 60 dp at 2.75 gives 165 px, so the shimmer
                // reserves the banner's final height before the ad arrives.
                int originalHeightDp = (int) (heightBanner * scale + 0.5f); // Adjust for density
                shimmerFrameLayout.getLayoutParams().height = originalHeightDp;
                adView.setAdSize(adSize);
                adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

                adView.setAdListener(new c3.d_2(helper, shimmerFrameLayout, bannerContainer, adView, idAds));
                adView.loadAd(new AdRequest.Builder().build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (provider == 1) {
            if (f3.e_2.c == null) {
                f3.e_2.c = new f3.e_2();
            }
            var adHelper = f3.e_2.c;
            FrameLayout bannerContainer = activity.findViewById(R.id.banner_container);
            ShimmerFrameLayout shimmerFrameLayout = activity.findViewById(R.id.shimmer_container_banner);

            if (g3.a_2.a().a) {
                shimmerFrameLayout.setVisibility(View.GONE);
                return;
            } else {
                shimmerFrameLayout.setVisibility(View.VISIBLE);
                shimmerFrameLayout.startShimmer();
            }

            MaxAdView adView;

            adView = new MaxAdView(idAds, activity);
            adView.setRevenueListener(new f3.a_2(activity, 0));

            // This banner fills the parent's width and takes its height from the banner_height
            // dimension, not from an ad size.
            int heightPx = activity.getResources().getDimensionPixelSize(R.dimen.banner_height);
            adView.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    heightPx));

            bannerContainer.addView(adView);

            // Load the ad.
            adView.setListener(new f3.d_2(adHelper, shimmerFrameLayout, bannerContainer));
            adView.loadAd();

        }
    }

    /**
     * Created on the first call and reused by every later call.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    // Method to load native ad and set the listener
    public void loadNativeAd(Activity activity, AdLoadCallback callback) {
        // Loads with the ads_native_id unit and the custom_native_admob_free layout. J receives
        // failures and K receives successes, and each of them notifies callback once.
        d3.b_2.a().b(activity, activity.getString(
                        R.string.ads_native_id), R.layout.custom_native_admob_free,
                new qh.i() {


                    @Override
                    public void J(e3.a_2 adError) {
                        Log.e("error", "onAdFailedToLoad: " + adError.a());

                        adError.a();
                        callback.onAdFailed();
                    }

                    @Override
                    public void K(e3.b_2 nativeAd) {
                        // Stored before the callback runs, so code inside onAdLoaded already finds
                        // the new ad in nativeAd.
                        AdManager.this.nativeAd = nativeAd;
                        callback.onAdLoaded(nativeAd);
                    }
                });
    }


}
