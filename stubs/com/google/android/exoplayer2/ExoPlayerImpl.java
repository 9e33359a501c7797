// Stand-in for ExoPlayer's ExoPlayerImpl: only setMediaItems and addListener, which this app calls.
// A plain player over android.media.MediaPlayer that reports buffering (2), ready (3), ended (4) and errors, posted to the main looper.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ExoPlayerImpl {
    private final Context context;
    private final CopyOnWriteArrayList<Player.Listener> listeners = new CopyOnWriteArrayList<>();
    private final Handler events = new Handler(Looper.getMainLooper());
    private List<MediaItem> mediaItems;
    private MediaPlayer player;
    private Surface surface;
    boolean playWhenReady;

    ExoPlayerImpl(Context context) {
        this.context = context;
    }

    public void setMediaItems(List<MediaItem> items) {
        this.mediaItems = items;
    }

    public void addListener(Player.Listener listener) {
        listeners.add(listener);
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
        if (player != null) {
            player.setSurface(surface);
        }
    }

    void prepare() {
        if (mediaItems == null || mediaItems.isEmpty() || mediaItems.get(0).uri == null) {
            report(4);
            return;
        }
        report(2);
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            report(3);
            if (playWhenReady) {
                mp.start();
            }
        });
        player.setOnCompletionListener(mp -> report(4));
        player.setOnErrorListener((mp, what, extra) -> {
            fail(new RuntimeException("MediaPlayer error " + what + "/" + extra));
            return true;
        });
        try {
            // Only the first item is played here, while ExoPlayer plays each item of the list in
            // turn.
            player.setDataSource(context, mediaItems.get(0).uri);
            if (surface != null) {
                player.setSurface(surface);
            }
            player.prepareAsync();
        } catch (Exception e) {
            fail(e);
        }
    }

    void release() {
        listeners.clear();
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private void fail(Exception cause) {
        ExoPlaybackException error = new ExoPlaybackException("Source error", cause);
        events.post(() -> {
            for (Player.Listener listener : listeners) {
                listener.onPlayerError(error);
            }
        });
        report(1);
    }

    private void report(int state) {
        events.post(() -> {
            for (Player.Listener listener : listeners) {
                // Only onPlayerStateChanged is called; ExoPlayer also calls
                // onPlaybackStateChanged, which never fires here.
                listener.onPlayerStateChanged(playWhenReady, state);
            }
        });
    }
}
