package app.callback;

import android.media.MediaPlayer;

import com.dorvabex.template.poster.maker.marketing.activity.ShareActivity;

/**
 * Turns on looping once the player is prepared, so playback repeats until it is stopped.
 */
public final class LoopingPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int shareValue = ShareActivity.DEFAULT_VALUE;
        mediaPlayer.setLooping(true);
    }
}
