/*
 * Mirror of NextPageClickListener for going back. In the pager case it lowers
 * VideoPlayActivity.position by one and moves the pager there; for other types target is cast to
 * SignatureColorAdapter.
 */
package app.adapter;

import android.view.View;

import com.dorvabex.template.poster.maker.marketing.activity.VideoPlayActivity;
import com.dorvabex.template.poster.maker.marketing.customView.CustomViewPager;

public final class PreviousPageClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final int position;

    // Type 0 moves the video pager to the previous page; any other type reports a click to a list adapter.
    public PreviousPageClickListener(int position, int pageType, Object target) {
        type = pageType;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                VideoPlayActivity videoPlayActivity = (VideoPlayActivity) ((VideoPagerAdapter) target).listener;
                int currentItem = videoPlayActivity.position;
                // At index 0 nothing happens; at index 2, position is set to 1 before the pager is
                // asked to show page 1.
                if (currentItem != 0) {
                    int newPosition = currentItem - 1;
                    videoPlayActivity.position = newPosition;
                    CustomViewPager customViewPager = videoPlayActivity.binding.videoPager;
                    if (customViewPager != null) {
                        customViewPager.p = false;
                        customViewPager.k(newPosition, 0, true, false);
                    }
                }
                break;
            // Unlike NextPageClickListener, this path does not call notifyDataSetChanged before
            // reporting the index.
            default:
                ((SignatureColorAdapter) target).clickListener.onItemClick(this.position);
                break;
        }
    }
}
