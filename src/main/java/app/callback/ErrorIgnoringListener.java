/*
 * Returning false marks every playback error as unhandled, so MediaPlayer goes on to call its
 * completion listener.
 */
package app.callback;

import android.media.MediaPlayer;

public final class ErrorIgnoringListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        return false;
    }
}
