// Stand-in for ExoPlayer's Player: only its Listener (some methods still under shrunken names) and Events.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.util.List;

/**
 * Declares no player methods, unlike ExoPlayer's Player; only empty default listener callbacks are
 * kept.
 */
public interface Player {
    interface Listener {
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        default void B(int reason) {
        }

        default void E(boolean isLoading) {
        }

        default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        }

        default void J() {
        }

        default void M(Events events) {
        }

        default void onRepeatModeChanged(int repeatMode) {
        }

        default void onPlaybackParametersChanged(PlaybackParameters parameters) {
        }

        default void W() {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }

        default void e() {
        }

        default void g() {
        }

        default void h(int reason) {
        }

        default void i(List metadata) {
        }

        default void onPlaybackStateChanged(int state) {
        }

        default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        }

        default void onMediaItemTransition(MediaItem mediaItem, int reason) {
        }

        default void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        }

        default void onPlayerError(ExoPlaybackException error) {
        }

        default void onTimelineChanged(Timeline timeline, int reason) {
        }
    }

    /**
     * Holds no event flags, unlike ExoPlayer's Events.
     */
    final class Events {
    }
}
