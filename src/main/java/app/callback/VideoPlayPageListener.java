/*
 * Page-change callback for a VideoPlayActivity's video pager. It swaps the adapter's current video
 * view and progress updater over to the newly shown page and updates the title from videoList.
 */
package app.callback;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatTextView;

import app.adapter.VideoPagerAdapter;

import com.dorvabex.template.poster.maker.marketing.R;
import com.dorvabex.template.poster.maker.marketing.activity.VideoPlayActivity;
import com.dorvabex.template.poster.maker.marketing.customView.CustomViewPager;

/**
 * On a page change the shown video takes the title, the player and the progress updates; the one
 * left pauses.
 */
public final class VideoPlayPageListener implements CustomViewPager.PagerCallback {
    public final VideoPlayActivity activity;

    public VideoPlayPageListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void c(int position) {
        VideoPagerAdapter adapter = activity.adapter;
        // Pages must be tagged with their position, because a page without a matching tag leaves
        // page null and the lookups below throw.
        View page = activity.binding.videoPager.findViewWithTag(position);
        activity.binding.titleText.setText(activity.videoList.get(position).name);
        // Pauses the old page's video before the reference is replaced, since afterwards the
        // adapter can no longer reach it.
        adapter.videoView.pause();
        adapter.videoView = (VideoView) page.findViewById(R.id.video_view);
        // A new updater is tied to the new page's play button, seek bar and time text, so progress
        // shows only on the visible page.
        adapter.progressUpdater = new VideoPagerAdapter.ProgressUpdater((ImageView) page.findViewById(R.id.iv_center_play_pause), (SeekBar) page.findViewById(R.id.video_seek), (AppCompatTextView) page.findViewById(R.id.txt_video_current_dur), adapter);
        adapter.videoView.start();
    }
}
