/*
 * Shows device images in a grid broken by date headers: the items list mixes String entries, drawn
 * as headers, with GalleryItem entries, drawn as thumbnails loaded by Glide. A tick marks images
 * whose path is in GalleryActivity's static selectedImages collection. Tapping an image shows the
 * activity's progress layout and then sets up a call chain on that path through the
 * GalleryCallbackHandler's activity, so the callback passed in must be that handler type.
 */
package app.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvabex.template.poster.maker.marketing.R;
import com.dorvabex.template.poster.maker.marketing.activity.GalleryActivity;
import com.bumptech.glide.Glide;
import app.callback.TaggedCallback;

import app.callback.GalleryCallbackHandler;
import app.callback.MultiTaskCallable;
import app.listeners.MultiCallback;
import app.model.GalleryItem;

import java.util.ArrayList;

public final class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    /**
     * Each entry must be a String or a GalleryItem; getItemViewType and onBindViewHolder cast on
     * that split.
     */
    public final ArrayList<Object> items;
    public final GalleryCallback callback;


    /**
     * Declares no methods; the adapter reaches the activity by casting the callback to
     * GalleryCallbackHandler.
     */
    public interface GalleryCallback {
    }

    public GalleryAdapter(GalleryActivity activity2, ArrayList arrayList, GalleryCallbackHandler galleryCallbackHandler) {
        this.activity = activity2;
        this.items = arrayList;
        this.callback = galleryCallbackHandler;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        RecyclerView.ViewHolder singleViewHolder;
        // View type 0 is a header and any other value gets the image layout. Both are inflated
        // with no parent, so the layout params on each XML root are not applied.
        if (viewType == 0) {
             View viewInflate = layoutInflater.inflate(R.layout.item_date_header, null);
            singleViewHolder = new GalleryHeaderViewHolder(viewInflate);
        } else {
             View viewInflate2 = layoutInflater.inflate(R.layout.item_gallery_image, null);
            singleViewHolder = new GalleryImageViewHolder(viewInflate2);
        }
        return singleViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (getItemViewType(position) != 0) {
            GalleryImageViewHolder holder = (GalleryImageViewHolder) viewHolder;
            GalleryItem item = (GalleryItem) this.items.get(viewHolder.getAdapterPosition());
            final String path = item.path;
            // INVISIBLE rather than GONE keeps the tick's space, so selected and unselected cells
            // lay out the same.
            if (GalleryActivity.selectedImages.contains(path)) {
                holder.tick.setVisibility(View.VISIBLE);
            } else {
                holder.tick.setVisibility(View.INVISIBLE);
            }
            // Loading with the application context ties the request to the application rather than
            // to the activity's lifecycle.
            Glide.with(this.activity.getApplicationContext()).load(path).into(holder.image);
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Fetched at tap time from the handler, so the click acts on the activity the
                    // handler holds, not on the adapter's own activity field.
                    GalleryActivity galleryActivity = ((GalleryCallbackHandler) GalleryAdapter.this.callback).activity;
                    Log.e("pickImage", "imageselect: " + path);
                    Log.e("pickImage", "MainImagePath: " + galleryActivity.imagePath);
                    // The progress layout is shown before the chain on the next lines is built
                    // from a MultiTaskCallable, a TaggedCallback and a MultiCallback, all bound to
                    // the gallery activity.
                    galleryActivity.progressLayout.setVisibility(View.VISIBLE);
                    ug.j_2 task = new ug.e_2<>(new MultiTaskCallable(0, galleryActivity, path)).w(ah.a_2.a);
                    android.support.v4.media.a_2 single = new ug.b_2<>(task, new TaggedCallback(galleryActivity, 1));
                    single.u(new tg.d_2<>(new MultiCallback(galleryActivity, 1)));
                }
            };
            holder.image.setOnClickListener(clickListener);
            return;
        }
        ((GalleryHeaderViewHolder) viewHolder).header.setText((String) this.items.get(viewHolder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A String at the position yields type 0 (header); anything else yields 1 (image).
        return this.items.get(position) instanceof String ? 0 : 1;
    }

    public final class GalleryHeaderViewHolder extends RecyclerView.ViewHolder  {
        public final TextView header;

        public GalleryHeaderViewHolder(View view) {
            super(view);
            this.header = view.findViewById(R.id.textHeader);
        }
    }

    public final class GalleryImageViewHolder extends RecyclerView.ViewHolder  {
        public final ImageView image;
        public final TextView tick;

        public GalleryImageViewHolder(View view) {
            super(view);
            this.image = view.findViewById(R.id.singleGalleryImg);
            this.tick = view.findViewById(R.id.tick);
        }
    }

}
