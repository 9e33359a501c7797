// Stand-in for the ad wrapper's native ad presenter: only the members this app calls.
package nativead;

import android.app.Activity;
import android.view.ViewGroup;

import admodel.NativeAdItem;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class NativeAdLoader {
    private static NativeAdLoader instance;

    public static NativeAdLoader getInstance() {
        if (instance == null) {
            instance = new NativeAdLoader();
        }
        return instance;
    }

    /** No native ad ever loads here, so there is nothing to show. */
    public void show(Activity activity, NativeAdItem ad, ViewGroup frame, ShimmerFrameLayout shimmer) {
    }
}
