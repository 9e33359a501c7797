/*
 * Reacts to the end of a page's video by setting the adapter's completed flag, which
 * ProgressUpdater reads while paused to show the full duration.
 */
package app.adapter;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int position;
    public final VideoPagerAdapter adapter;

    public VideoCompletionListener(VideoPagerAdapter videoPagerAdapter, int position) {
        this.adapter = videoPagerAdapter;
        this.position = position;
    }

    // Marks playback as finished and moves on to the next video after a second.
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        VideoPagerAdapter videoPagerAdapter = this.adapter;
        videoPagerAdapter.completed = true;
        // The handler uses the main looper, so the page change runs on the UI thread one second
        // later.
        new Handler(Looper.getMainLooper()).postDelayed(new VideoPagerAdapter.AutoAdvanceRunnable(videoPagerAdapter, this.position), 1000);
    }
}
