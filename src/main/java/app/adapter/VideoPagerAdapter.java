/*
 * Builds one full-screen page per VideoItem for VideoPlayActivity's pager and drives playback.
 * instantiateItem inflates a page and points the adapter's videoView and progressUpdater at it
 * while wiring the page's controls. It then either starts playback or puts the previous pair back.
 * ProgressUpdater reposts itself every second from the adapter field, and VideoPreparedListener,
 * SeekBarChangeListener and the play/pause tap all act through those fields too. listener is cast
 * to VideoPlayActivity throughout, so any other VideoPageListener throws ClassCastException.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import app.listener.VideoPageListener;
import app.model.VideoItem;

import com.dorvabex.template.poster.maker.marketing.R;
import com.dorvabex.template.poster.maker.marketing.activity.VideoPlayActivity;
import com.dorvabex.template.poster.maker.marketing.customView.CustomViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Full-screen video pages. Only one videoView and one progressUpdater are held: those of the shown
 * page, which every shared listener acts on.
 */
public final class VideoPagerAdapter extends PagerAdapter {
    /**
     * Set by VideoCompletionListener and cleared by a play/pause tap; while it is true and the
     * video is not playing, ProgressUpdater writes the full duration into the elapsed label.
     */
    public boolean completed;
    public final Context context;
    public final LayoutInflater inflater;
    public final VideoPageListener listener;
    /**
     * Flipped only by LockToggleClickListener and shared by all pages.
     */
    public boolean locked;
    public ProgressUpdater progressUpdater;
    public VideoView videoView;
    /**
     * The constructor replaces this empty list with the caller's list itself.
     */
    public List<VideoItem> videos = new ArrayList();

    // Moves the pager to the next video unless the last one is showing.
    public static final class AutoAdvanceRunnable implements Runnable {
        public final VideoPagerAdapter adapter;

        public AutoAdvanceRunnable(VideoPagerAdapter videoPagerAdapter, int position) {
            this.adapter = videoPagerAdapter;
        }

        @Override
        public final void run() {
            VideoPlayActivity videoPlayActivity = (VideoPlayActivity) this.adapter.listener;
            // The last index stops the chain: with 5 videos, position 4 stays 4 and the pager is
            // not moved.
            if (videoPlayActivity.position != videoPlayActivity.videoList.size() - 1) {
                // The activity's index is advanced here rather than by the pager, and
                // instantiateItem compares against it to pick the page that starts playing.
                int newPosition = ++videoPlayActivity.position;
                CustomViewPager customViewPager = videoPlayActivity.binding.videoPager;
                if (customViewPager != null) {
                    customViewPager.p = false;
                    customViewPager.k(newPosition, 0, true, false);
                }
            }
        }
    }

    // Refreshes the seek bar, elapsed time and play/pause icon once a second.
    public static final class ProgressUpdater implements Runnable {
        public final ImageView imgPlayPause;
        public final AppCompatTextView seekVideoCurrDur;
        public final SeekBar seekVideo;
        public final VideoPagerAdapter adapter;

        public ProgressUpdater(ImageView imageView, SeekBar seekBar, AppCompatTextView appCompatTextView, VideoPagerAdapter videoPagerAdapter) {
            this.adapter = videoPagerAdapter;
            this.imgPlayPause = imageView;
            this.seekVideo = seekBar;
            this.seekVideoCurrDur = appCompatTextView;
        }

        @Override
        public final void run() {
            VideoPagerAdapter videoPagerAdapter = this.adapter;
            SeekBar seekBar = this.seekVideo;
            if (seekBar != null) {
                // The seek bar's max was set to the duration in milliseconds by
                // VideoPreparedListener, so the position in milliseconds is used directly.
                seekBar.setProgress(videoPagerAdapter.videoView.getCurrentPosition());
                int currentPosition = videoPagerAdapter.videoView.getCurrentPosition() / 1000;
                int hours = currentPosition / 3600;
                // For 3,725,000 ms the seconds are 3725, hours 1, minutes 62 - 60 = 2 and seconds
                // 3725 - 3600 - 120 = 5, so 2 and 5 go into string_formate and the hour is left
                // out.
                this.seekVideoCurrDur.setText(String.format(videoPagerAdapter.context.getString(R.string.string_formate), (currentPosition / 60) - (hours * 60), (currentPosition - (hours * 3600)) - (((currentPosition / 60) - (hours * 60)) * 60)));
            }
            // The next run is taken from the adapter field, not from this object, so after another
            // page takes over the field the loop goes on with that page's updater.
            this.seekVideo.postDelayed(this.adapter.progressUpdater, 1000);
            int i2;
            // The icon is chosen on each tick from the player's state, so it also follows pauses
            // made elsewhere.
            if (this.adapter.videoView.isPlaying()) {
                i2 = R.drawable.ic_pause_2;
            } else {
                // After playback has finished, show the full duration
                if (this.adapter.completed) {
                    AppCompatTextView appCompatTextView = this.seekVideoCurrDur;
                    int duration = this.adapter.videoView.getDuration();
                    // Example: 125,000 ms gives 2 minutes and 125 - 120 = 5 seconds, shown as
                    // 02:05; minutes are not wrapped at an hour, so 3,725,000 ms shows 62:05.
                    appCompatTextView.setText(String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) duration), TimeUnit.MILLISECONDS.toSeconds((long) duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) duration))));
                }
                i2 = R.drawable.ic_play_2;
            }
            this.imgPlayPause.setImageDrawable(ContextCompat.getDrawable(this.adapter.context, i2));
        }
    }

    public VideoPagerAdapter(Context context, ArrayList arrayList, VideoPageListener listener) {
        this.context = context;
        this.videos = arrayList;
        this.listener = listener;
        // The inflater is fetched once and reused for every page.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    // Removes a page from the pager.
    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        // The cast throws ClassCastException unless the root of item_video_play is a
        // RelativeLayout.
        viewGroup.removeView((RelativeLayout) obj);
    }

    // Number of pages.
    @Override
    public final int getCount() {
        return this.videos.size();
    }

    // Whether the page view belongs to the given key object.
    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // instantiateItem returns the inflated page view as its key, so an identity check is enough.
        return view == obj;
    }

    // Inflates one video page, wires up its controls and starts playback.
    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        View inflate = this.inflater.inflate(R.layout.item_video_play, viewGroup, false);
        // The fields are saved before this page overwrites them, so they can be put back for a
        // page that does not start.
        VideoView shownVideo = this.videoView;
        ProgressUpdater shownUpdater = this.progressUpdater;
        final CardView cardView = (CardView) inflate.findViewById(R.id.btn_play_pause);
        final ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_center_play_pause);
        ImageView prevButton = (ImageView) inflate.findViewById(R.id.previous);
        ImageView nextButton = (ImageView) inflate.findViewById(com.appsflyer.adrevenue.R.id.next);
        ImageView imgLock = (ImageView) inflate.findViewById(R.id.ic_lock);
        // Taken over while this page is wired; a page the pager only keeps ready gives it back below.
        this.videoView = (VideoView) inflate.findViewById(R.id.video_view);
        SeekBar seekBar = (SeekBar) inflate.findViewById(R.id.video_seek);
        AppCompatTextView seekVideoCurrDur = (AppCompatTextView) inflate.findViewById(R.id.txt_video_current_dur);
        AppCompatTextView seekVideoTotDur = (AppCompatTextView) inflate.findViewById(R.id.txt_video_total_dur);
        LinearLayout bottomLayout = (LinearLayout) inflate.findViewById(R.id.lout_bottom);
        // Built from this page's seek bar, label and icon; it reads the player through the
        // adapter's videoView field.
        this.progressUpdater = new ProgressUpdater(imageView, seekBar, seekVideoCurrDur, this);
        // The player is read from the adapter at tap time, so the tap acts on whichever videoView
        // the adapter holds then, while the icon changed is this page's.
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Cleared first so that after a restart, or a pause following completion,
                // ProgressUpdater stops replacing the elapsed time with the full duration.
                VideoPagerAdapter.this.completed = false;
                int i;
                if (VideoPagerAdapter.this.videoView.isPlaying()) {
                    Context context = VideoPagerAdapter.this.context;
                    i = R.drawable.ic_play_2;
                    imageView.setImageDrawable(ContextCompat.getDrawable(context, i));
                    VideoPagerAdapter.this.videoView.pause();
                    return;
                }
                Context context = VideoPagerAdapter.this.context;
                i = R.drawable.ic_pause_2;
                Drawable drawable = ContextCompat.getDrawable(context, i);
                imageView.setImageDrawable(drawable);
                VideoPagerAdapter.this.videoView.start();
            }
        });
        // Type 0 makes both buttons move the pager, with this adapter as target.
        nextButton.setOnClickListener(new NextPageClickListener(i, 0, this));
        prevButton.setOnClickListener(new PreviousPageClickListener(i, 0, this));
        // These two listeners are set on this page's own VideoView while the field still points to
        // it.
        this.videoView.setOnPreparedListener(new VideoPreparedListener(imageView, seekBar, seekVideoTotDur, this));
        this.videoView.setOnCompletionListener(new VideoCompletionListener(this, i));
        imgLock.setOnClickListener(new LockToggleClickListener(this, imgLock, seekBar, seekVideoCurrDur, seekVideoTotDur, prevButton, nextButton, cardView));
        seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(imageView, seekBar, seekVideoCurrDur, this));
        // Setting the path starts loading; VideoPreparedListener runs once the video is ready.
        this.videoView.setVideoPath(this.videos.get(i).path);
        this.videoView.requestFocus();
        // Only the page at the activity's current index plays; a page created for another index
        // loads its path but stays paused.
        if (i == ((VideoPlayActivity) this.listener).position) {
            this.videoView.start();
        } else {
            // A neighbour stays still; VideoPlayPageListener hands it the player when it is shown.
            this.videoView = shownVideo;
            this.progressUpdater = shownUpdater;
        }
        inflate.setTag(i);
        viewGroup.addView(inflate);
        return inflate;
    }

    /**
     * Handles drags on a page's seek bar: touching pauses the current videoView, user moves seek
     * it, and release resumes it and restarts the progress loop.
     */
    public static final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
        public final ImageView imgPlayPause;
        public final AppCompatTextView seekVideoCurrDur;
        public final SeekBar seekVideo;
        public final VideoPagerAdapter adapter;

        public SeekBarChangeListener(ImageView imageView, SeekBar seekBar, AppCompatTextView appCompatTextView, VideoPagerAdapter videoPagerAdapter) {
            this.adapter = videoPagerAdapter;
            this.imgPlayPause = imageView;
            this.seekVideo = seekBar;
            this.seekVideoCurrDur = appCompatTextView;
        }

        @Override
        public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
            VideoPagerAdapter videoPagerAdapter = this.adapter;
            // The label is computed from the player's position, not from i, and is written before
            // any seekTo below.
            int currentPosition = videoPagerAdapter.videoView.getCurrentPosition() / 1000;
            int hours = currentPosition / 3600;
            this.seekVideoCurrDur.setText(String.format(videoPagerAdapter.context.getString(R.string.string_formate), (currentPosition / 60) - (hours * 60), (currentPosition - (hours * 3600)) - (((currentPosition / 60) - (hours * 60)) * 60)));
            // Only user drags seek; progress set by ProgressUpdater arrives with z false and does
            // not loop back into the player.
            if (z) {
                this.adapter.videoView.seekTo(i);
            }
        }

        @Override
        public final void onStartTrackingTouch(SeekBar seekBar) {
            this.adapter.videoView.pause();
        }

        @Override
        public final void onStopTrackingTouch(SeekBar seekBar) {
            Drawable drawable;
            VideoPagerAdapter videoPagerAdapter = this.adapter;
            // Release always resumes playback and shows the pause icon, even if the video was
            // paused before the drag.
            videoPagerAdapter.videoView.start();
            drawable = ContextCompat.getDrawable(videoPagerAdapter.context, R.drawable.ic_pause_2);
            this.imgPlayPause.setImageDrawable(drawable);
            // The loop is reposted only if the player reports it is playing right after start.
            if (this.adapter.videoView.isPlaying()) {
                this.seekVideo.postDelayed(this.adapter.progressUpdater, 1000);
            }
        }
    }

}
