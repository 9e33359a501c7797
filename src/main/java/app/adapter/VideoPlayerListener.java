/*
 * Watches one template row's ExoPlayer and keeps that row's views in step with it. State 2 shows
 * the progress bar. The ready state hides the progress bar, play icon and thumbnail. The ended
 * state restores those views, releases the player, empties the container and clears the item's
 * isPlaying flag. Before that, if the item is still flagged as playing, the row is reported to the
 * adapter's listener with false and redrawn.
 */
package app.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import app.listener.ItemSelectionListener;
import app.model.TemplateItem;
import app.mywork.SelectionHandler;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.List;

/**
 * Player listener for one template row. Only onPlayerStateChanged acts, and its log tags treat state 1 as idle, 3 as
 * ready and 4 as ended.
 */
public final class VideoPlayerListener implements Player.Listener {
    public final TemplateAdapter adapter;
    public final TemplateAdapter.TemplateViewHolder holder;
    public final TemplateItem item;

    public final PlayerView playerView;

    /**
     * The holder, item and player view are fixed at creation and used for every later state change
     * of this player.
     */
    public VideoPlayerListener(TemplateAdapter templateAdapter, TemplateAdapter.TemplateViewHolder templateViewHolder, TemplateItem templateModel, PlayerView playerView) {
        this.adapter = templateAdapter;
        this.holder = templateViewHolder;
        this.item = templateModel;
        this.playerView = playerView;
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackState != 1) {
            switch (playbackState) {
                case 2:
                    // State 2 shows only the progress bar; the thumbnail and play icon keep
                    // whatever state they had.
                    this.holder.progressBar.setVisibility(View.VISIBLE);
                    return;

                case 3:
                    Log.e("videoPlay", "onExoReady:");
                    // FOCUS_AFTER_DESCENDANTS lets the player view's children take focus before
                    // the player view itself.
                    this.playerView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                    this.holder.progressBar.setVisibility(View.GONE);
                    this.holder.playIcon.setVisibility(View.GONE);
                    this.holder.thumbnail.setVisibility(View.GONE);

                    return;
                case 4:
                    Log.e("videoPlay", "onExoEnded:");
                    // Only a row still flagged as playing is reported; the flag is cleared further
                    // down in this case.
                    if (this.item.isPlaying) {
                        ItemSelectionListener listener = this.adapter.listener;
                        int selectedId = adapter.selectedId;
                        // This is the same onItemSelected call MultiClickListener makes, but with
                        // false, and with the position read at the moment playback ends.
                        int pos = this.holder.getAdapterPosition();
                        SelectionHandler handler = (SelectionHandler) listener;
                        handler.onItemSelected(selectedId, pos, false);
                        this.adapter.notifyItemChanged(this.holder.getAdapterPosition());
                    }
                    // Restores the thumbnail state, releases the player and detaches its view from
                    // the container.
                    this.holder.thumbnail.setVisibility(View.VISIBLE);
                    this.holder.playIcon.setVisibility(View.VISIBLE);
                    this.holder.progressBar.setVisibility(View.GONE);
                    TemplateAdapter.releasePlayer(this.holder.playerContainer);
                    this.holder.playerContainer.removeAllViews();
                    // With isPlaying false, the next bind of this row takes TemplateAdapter's
                    // thumbnail branch instead of building a new player.
                    this.item.isPlaying = false;
                    return;
                default:
                    return;
            }
        } else {
            Log.e("videoPlay", "onExoIDLE:");
        }
    }

    @Override
    public final void B(int i) {

    }

    @Override
    public final void E(boolean z) {

    }

    @Override
    public final void onPlayWhenReadyChanged(boolean z, int i) {

    }

    @Override
    public final void J() {

    }

    @Override
    public final void M(Player.Events events) {

    }

    @Override
    public final void onRepeatModeChanged(int i) {

    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters parameters) {

    }

    @Override
    public final void W() {

    }

    @Override
    public final void onIsPlayingChanged(boolean z) {

    }


    @Override
    public final void e() {

    }

    @Override
    public final void g() {

    }

    @Override
    public final void h(int i) {

    }

    @Override
    public final void i(List list) {

    }

    /**
     * This body is empty, so all state handling depends on the onPlayerStateChanged callback
     * above.
     */
    @Override
    public final void onPlaybackStateChanged(int i) {

    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean z) {

    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int i) {

    }

    @Override
    public final void onTracksChanged(TrackGroupArray groups, TrackSelectionArray selections) {

    }


    @Override
    public final void onPlayerError(ExoPlaybackException error) {
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
        a0.f_2.a(this, timeline, reason);
    }
}
