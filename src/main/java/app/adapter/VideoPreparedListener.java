/*
 * Finishes setting up a page once its video is ready: pause icon, seek bar range, total-duration
 * label, and the first run of the progress loop one second later.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.dorvabex.template.poster.maker.marketing.R;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final AppCompatTextView seekTotalDur;
    public final SeekBar seekVideo;
    public final ImageView imgPlayPause;
    public final VideoPagerAdapter adapter;

    public VideoPreparedListener(ImageView imageView, SeekBar seekBar, AppCompatTextView appCompatTextView, VideoPagerAdapter videoPagerAdapter) {
        this.adapter = videoPagerAdapter;
        this.imgPlayPause = imageView;
        this.seekVideo = seekBar;
        this.seekTotalDur = appCompatTextView;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        VideoPagerAdapter videoPagerAdapter = this.adapter;
        Context context = videoPagerAdapter.context;
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_pause_2);
        this.imgPlayPause.setImageDrawable(drawable);
        // The max is in milliseconds, so ProgressUpdater can pass getCurrentPosition straight to
        // setProgress.
        this.seekVideo.setMax(mediaPlayer.getDuration());
        // Total duration shown as minutes and seconds
        int duration = mediaPlayer.getDuration() / 1000;
        int hours = duration / 3600;
        // For 95,000 ms: 95 seconds, hours 0, minutes 1 and seconds 95 - 60 = 35, so 1 and 35 go
        // into string_formate.
        this.seekTotalDur.setText(String.format(context.getString(R.string.string_formate), (duration / 60) - (hours * 60), (duration - (hours * 3600)) - (((duration / 60) - (hours * 60)) * 60)));
        // The updater posted is whichever one the adapter holds when the video becomes ready.
        this.seekVideo.postDelayed(this.adapter.progressUpdater, 1000);
    }
}
