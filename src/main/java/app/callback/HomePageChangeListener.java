/*
 * Keeps HomeActivity's tabs and ad container in step with the view pager. On each page change it
 * calls tintUnselected, clears any open selection in the media fragment, tints the new page's tab,
 * and decides whether the ad container is shown.
 */
package app.callback;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dorvabex.template.poster.maker.marketing.activity.HomeActivity;

import ads.InterstitialManager;

import java.util.ArrayList;

import app.model.VideoItem;

/**
 * Handles page selection changes in the home view pager.
 */
public final class HomePageChangeListener implements ViewPager.h_2 {
    public final HomeActivity activity;

    public HomePageChangeListener(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Left empty, as is a; only c does work here.
     */
    @Override
    public final void b() {
    }

    @Override
    public final void c(int position) {
        HomeActivity activity = this.activity;
        activity.tintUnselected();

        // The selection is cleared only while the selection bar is visible and the fragment
        // exists.
        if (activity.binding.selectionBar.getVisibility() == View.VISIBLE && activity.mediaFragment != null) {
            activity.mediaFragment.clearSelection();
        }

        // Pages other than 0 and 1 get no tinted tab and leave the ad container as it was.
        if (position == 0) {
            activity.tintSelected(activity.binding.homeLabel, activity.binding.homeIcon);
            activity.adHelper.getClass();
            if (InterstitialManager.isNetworkAvailable()) {
                activity.binding.adContainer.setVisibility(View.VISIBLE);
            }
        } else if (position == 1) {
            activity.tintSelected(activity.binding.myWorkLabel, activity.binding.myWorkIcon);
            ArrayList<VideoItem> items = activity.mediaFragment.items;
            // With a null list or fewer than two items (0 or 1), the container is hidden. With two
            // or more, it is shown only when isNetworkAvailable is true; otherwise its visibility
            // is left unchanged.
            if (items == null || items.size() < 2) {
                activity.binding.adContainer.setVisibility(View.GONE);
            } else {
                activity.adHelper.getClass();
                if (InterstitialManager.isNetworkAvailable()) {
                    activity.binding.adContainer.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public final void a() {
    }
}
