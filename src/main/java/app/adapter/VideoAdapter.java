/*
 * Binds the rows of a video list whose events end in MyWorkFragment. Each row gets a thumbnail
 * loaded from the item's path, a placeholder until it arrives, and either a more button or a
 * selection icon depending on the item's selectionMode. Every bind attaches new listener objects
 * for tap, long press and the more button. The long press and the menu reach the fragment by
 * casting listener to MyWorkFragment.Callbacks.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.VideoItemListener;
import app.model.VideoItem;
import app.mywork.MyWorkFragment;

import com.dorvabex.template.poster.maker.marketing.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public final class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    /**
     * The constructor replaces this empty list with the caller's list itself, so later changes to
     * that list change getItemCount.
     */
    public List<VideoItem> videos = new ArrayList();
    /**
     * Not set by the constructor; it must be assigned before any long press or menu choice, which
     * cast and call it.
     */
    public VideoItemListener listener;

    public VideoAdapter(FragmentActivity fragmentActivity, ArrayList arrayList) {
        this.activity = fragmentActivity;
        this.videos = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.videos.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new VideoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_video, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
        // The item comes from the holder's absolute position, while the more-button listener below
        // gets the bind parameter i.
        VideoItem galleryItem2 = this.videos.get(videoViewHolder.getAbsoluteAdapterPosition());
        // Shown again on every bind because a recycled holder may have it hidden from an earlier
        // thumbnail.
        videoViewHolder.placeholder.setVisibility(View.VISIBLE);
        // Load the thumbnail; the placeholder is hidden once it is ready
        ((RequestBuilder) Glide.with(this.activity.getApplicationContext()).load(this.videos.get(videoViewHolder.getAbsoluteAdapterPosition()).path).diskCacheStrategy(DiskCacheStrategy.a)).x(new ThumbnailLoadListener(videoViewHolder)).into(videoViewHolder.thumbnail);
        ImageView imageView;
        // Every branch sets all three views, so a recycled row keeps no state from its previous
        // item: selection mode shows exactly one icon and hides the more button, otherwise both
        // icons are hidden.
        if (galleryItem2.selectionMode) {
            if (galleryItem2.selected) {
                videoViewHolder.selectIcon.setVisibility(View.VISIBLE);
                imageView = videoViewHolder.unselectIcon;
            } else {
                videoViewHolder.unselectIcon.setVisibility(View.VISIBLE);
                imageView = videoViewHolder.selectIcon;
            }
            imageView.setVisibility(View.GONE);
            videoViewHolder.moreButton.setVisibility(View.GONE);
        } else {
            videoViewHolder.moreButton.setVisibility(View.VISIBLE);
            videoViewHolder.selectIcon.setVisibility(View.GONE);
            videoViewHolder.unselectIcon.setVisibility(View.GONE);
        }
        videoViewHolder.thumbnail.setOnClickListener(new TemplateClickListener(2, this, videoViewHolder));
        // Long presses on the thumbnail go through VideoLongClickListener, which reads the
        // position at press time.
        videoViewHolder.thumbnail.setOnLongClickListener(new VideoLongClickListener(this, videoViewHolder));
        videoViewHolder.moreButton.setOnClickListener(new MoreButtonClickListener(this, videoViewHolder, i));
    }

    public final class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener {
        public final ImageView moreButton;
        public final ImageView placeholder;
        public final ImageView selectIcon;
        public final ImageView thumbnail;
        public final ImageView unselectIcon;

        public VideoViewHolder(View view) {
            super(view);
            this.thumbnail = (ImageView) view.findViewById(com.applovin.mediation.R.id.imageView);
            this.placeholder = (ImageView) view.findViewById(R.id.image_place_holder);
            this.moreButton = (ImageView) view.findViewById(R.id.btn_more);
            this.unselectIcon = (ImageView) view.findViewById(R.id.iv_unselect);
            this.selectIcon = (ImageView) view.findViewById(R.id.iv_select);
        }

        @Override
        public final boolean onLongClick(View view) {
            VideoItemListener listener = VideoAdapter.this.listener;
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the holder is not bound
            // to a position at that moment.
            int adapterPosition = this.getAdapterPosition();
            ((MyWorkFragment.Callbacks) listener).onItemLongClick(adapterPosition);
            return true;
        }
    }

}
