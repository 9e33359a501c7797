/*
 * Turns on looping for a MediaPlayer as soon as it is prepared, so playback starts over each time
 * it ends.
 */
package app.callback;

import android.media.MediaPlayer;

public final class LoopingPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(true);
    }
}
