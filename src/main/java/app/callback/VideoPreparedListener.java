/*
 * Once the MediaPlayer is prepared, setZOrderOnTop(false) keeps the video view's surface beneath
 * the window, so other views can draw over it.
 */
package app.callback;

import android.media.MediaPlayer;

import com.dorvabex.template.poster.maker.marketing.activity.ShareActivity;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final ShareActivity activity;

    public VideoPreparedListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        this.activity.binding.videoView.setZOrderOnTop(false);
    }
}
