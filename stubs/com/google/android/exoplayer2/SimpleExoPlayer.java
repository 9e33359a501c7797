// Stand-in for ExoPlayer's SimpleExoPlayer: only the members this app calls (player is the ExoPlayerImpl core).
package com.google.android.exoplayer2;

import android.content.Context;

public final class SimpleExoPlayer {
    public final ExoPlayerImpl player;

    public SimpleExoPlayer(Builder builder) {
        this.player = new ExoPlayerImpl(builder.context);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        // Only read when preparation completes; ExoPlayer also pauses or resumes an already-ready
        // player.
        player.playWhenReady = playWhenReady;
    }

    public void verifyApplicationThread() {
    }

    public void prepare() {
        player.prepare();
    }

    public void release() {
        player.release();
    }

    public static final class Builder {
        final Context context;
        public boolean buildCalled;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
