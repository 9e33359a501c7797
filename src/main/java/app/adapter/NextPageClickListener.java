/*
 * Click listener whose behaviour is fixed by the type given at construction. In the pager case it
 * treats VideoPlayActivity.position as the current index and advances that index itself. target is
 * cast according to type, so a mismatched target throws ClassCastException.
 */
package app.adapter;

import android.view.View;

import com.dorvabex.template.poster.maker.marketing.activity.VideoPlayActivity;
import com.dorvabex.template.poster.maker.marketing.customView.CustomViewPager;

public final class NextPageClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final int position;

    // Type 0 moves the video pager to the next page; any other type reports a click to a list adapter.
    public NextPageClickListener(int position, int pageType, Object target) {
        type = pageType;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                VideoPagerAdapter videoPagerAdapter = (VideoPagerAdapter) target;
                VideoPlayActivity videoPlayActivity = (VideoPlayActivity) videoPagerAdapter.listener;
                // On the last video nothing happens; with 3 videos at index 1, position becomes 2
                // and the pager is asked to show page 2.
                if (videoPlayActivity.position != videoPlayActivity.videoList.size() - 1) {
                    int newPosition = ++videoPlayActivity.position;
                    CustomViewPager customViewPager = videoPlayActivity.binding.videoPager;
                    // position has already been advanced even when the pager is null.
                    if (customViewPager != null) {
                        customViewPager.p = false;
                        customViewPager.k(newPosition, 0, true, false);
                    }
                }
                break;
            default:
                AudioListAdapter audioListAdapter = (AudioListAdapter) target;
                // The whole list is rebound before the clicked index is reported.
                audioListAdapter.notifyDataSetChanged();
                audioListAdapter.clickListener.onItemClick(this.position);
                break;
        }
    }
}
