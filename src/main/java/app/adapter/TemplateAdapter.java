/*
 * Lists templates as cards sized to half the screen width, each with a thumbnail and an inline
 * video preview. A template with isPlaying set gets a newly built ExoPlayer inside an inflated
 * PlayerView that replaces whatever the row's player container held. Other rows release and clear
 * any player and show the thumbnail. The thumbnail is loaded through Glide in both cases. The play
 * icon's MultiClickListener and the player's VideoPlayerListener both pass selectedId and the row
 * position to the listener, cast to SelectionHandler, and then call notifyItemChanged so this bind
 * runs again.
 */
package app.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemSelectionListener;
import app.model.TemplateItem;


import com.dorvabex.template.poster.maker.marketing.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.util.Assertions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TemplateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The click and playback listeners cast this to SelectionHandler, so it must implement that
     * type.
     */
    public final ItemSelectionListener listener;
    /**
     * Passed unchanged as the first argument of every onItemSelected call made for this adapter.
     */
    public final int selectedId;
    public List<TemplateItem> templates = new ArrayList();
    public final Context context;

    public final class TemplateViewHolder extends RecyclerView.ViewHolder {
        public final FrameLayout playerContainer;

        public final ImageView playIcon;
        public final ProgressBar progressBar;
        public final ImageView thumbnail;
        public final TextView useButton;
        public final ProgressBar imageProgressBar;

        public TemplateViewHolder(View view) {
            super(view);
            this.thumbnail = view.findViewById(R.id.imageView);
            LinearLayout linearLayout = view.findViewById(R.id.lout_main);
            this.useButton = view.findViewById(R.id.btn_use);
            this.progressBar = view.findViewById(R.id.progress_bar);
            this.imageProgressBar = view.findViewById(R.id.progress_bar_image);
            this.playIcon = view.findViewById(R.id.ic_play);
            this.playerContainer = view.findViewById(R.id.lout_frame);
            // The system display width is used, not the parent's width. For example, 1080 px gives
            // (1080 - 20) / 2 = 530 px per card.
            int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            int cardWidth = (screenWidth - 20) / 2;
            linearLayout
                    .getLayoutParams()
                    .width = cardWidth;
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_template, parent, false);
        return new TemplateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final TemplateViewHolder viewHolder = (TemplateViewHolder) holder;
        // The item is looked up by the holder's absolute position, not by the position argument.
        final int pos = viewHolder.getAbsoluteAdapterPosition();
        final TemplateItem currentItem = templates.get(pos);

        // The image spinner is shown on every bind and hidden again by TemplateImageListener once
        // the thumbnail request reports back.
        viewHolder.imageProgressBar.setVisibility(View.VISIBLE);
        viewHolder.useButton.setOnClickListener(new TemplateClickListener(1, this, viewHolder));

        if (currentItem.isPlaying) {
            viewHolder.playIcon.setVisibility(View.GONE);
            viewHolder.progressBar.setVisibility(View.VISIBLE);

            // Create ExoPlayer
            String videoUrl = currentItem.getVideoUrl();
            View playerView = LayoutInflater.from(context).inflate(R.layout.lout_play_view, null, false);
            PlayerView playerViewImpl = playerView.findViewById(R.id.playerView);
            playerViewImpl.b();

            SimpleExoPlayer.Builder playerBuilder = new SimpleExoPlayer.Builder(context);
            // The builder is marked as used by hand. checkState throws IllegalStateException if it
            // had already been used.
            Assertions.checkState(!playerBuilder.buildCalled);
            playerBuilder.buildCalled = true;
            SimpleExoPlayer exoPlayer = new SimpleExoPlayer(playerBuilder);
            playerViewImpl.setPlayer(exoPlayer);
            playerViewImpl.b();
            playerViewImpl.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);

            // Create MediaItem
            MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
            // A null URL leaves the media item without a URI; the MIME type is set either way.
            if (videoUrl != null) {
                mediaItemBuilder.setUri(Uri.parse(videoUrl));
            }
            mediaItemBuilder.setMimeType("application/mp4");
            MediaItem mediaItem = mediaItemBuilder.build();

            // playWhenReady is set before prepare, so playback starts as soon as the player
            // reaches its ready state, where VideoPlayerListener hides the thumbnail.
            exoPlayer.setPlayWhenReady(true);
            exoPlayer.verifyApplicationThread();
            ExoPlayerImpl playerImpl = exoPlayer.player;

            List<MediaItem> mediaSources = Collections.singletonList(mediaItem);
            playerImpl.setMediaItems(mediaSources);
            exoPlayer.prepare();


            // Add Listener to ExoPlayer
            playerImpl.addListener(new VideoPlayerListener(this, viewHolder, currentItem, playerViewImpl));

            // Clears any earlier player view, and releases its player, so the container holds only
            // one.
            releasePlayer(viewHolder.playerContainer);
            viewHolder.playerContainer.removeAllViews();
            viewHolder.playerContainer.addView(playerView);
            viewHolder.playerContainer.setVisibility(View.VISIBLE);
        } else {
            // Show Thumbnail Image
            viewHolder.thumbnail.setVisibility(View.VISIBLE);
            viewHolder.playIcon.setVisibility(View.VISIBLE);

            // A recycled holder may still carry a player from the row it showed before. Releasing
            // it here stops that video from playing under a row that isn't flagged as playing.
            releasePlayer(viewHolder.playerContainer);
            viewHolder.playerContainer.removeAllViews();
            viewHolder.playerContainer.setVisibility(View.GONE);
            viewHolder.progressBar.setVisibility(View.GONE);
        }

        // The play icon is hidden after both branches. TemplateImageListener shows it again when
        // the thumbnail arrives, and VideoPlayerListener hides it once video is ready.
        viewHolder.playIcon.setVisibility(View.GONE);
        String imagePath = currentItem.getImageUrl();
        // The thumbnail loads in the playing branch too, so it stays under the player until
        // VideoPlayerListener hides it.
        RequestManager requestManager = Glide.with(context);
        ((RequestBuilder) requestManager.load(imagePath).diskCacheStrategy(DiskCacheStrategy.a))
                .D(new TemplateImageListener(viewHolder)).into(viewHolder.thumbnail);
        viewHolder.playIcon.setOnClickListener(new MultiClickListener(0, this, viewHolder));
    }

    /**
     * Releases the player of the player view that the container holds, before that view is removed.
     */
    public static void releasePlayer(FrameLayout playerContainer) {
        // findViewById searches the container's descendants. An empty container yields null, so
        // nothing is released and the call is harmless before any player exists.
        PlayerView playerView = playerContainer.findViewById(R.id.playerView);
        if (playerView != null && playerView.getPlayer() != null) {
            playerView.getPlayer().release();
        }
    }

    /**
     * The list is kept by reference and replaces the initial empty list, so getItemCount reflects
     * later changes made to it.
     */
    public TemplateAdapter(Context context, List<TemplateItem> list, int i, ItemSelectionListener eventListener) {
        this.context = context;
        this.templates = list;
        this.selectedId = i;
        this.listener = eventListener;
    }

    public int getItemCount() {
        return this.templates.size();
    }
}
