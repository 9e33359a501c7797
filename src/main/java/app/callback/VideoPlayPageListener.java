package app.callback;

import com.dorvabex.template.poster.maker.marketing.activity.VideoPlayActivity;
import com.dorvabex.template.poster.maker.marketing.customView.CustomViewPager;

/**
 * No methods are overridden here. The class only holds the video play activity.
 */
public final class VideoPlayPageListener implements CustomViewPager.PagerCallback {
    public final VideoPlayActivity activity;

    public VideoPlayPageListener(VideoPlayActivity activity) {
        this.activity = activity;
    }
}
