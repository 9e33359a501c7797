/*
 * Shows filter previews as images, each a ready-made Bitmap from a FilterItem, with a highlight
 * layout over the item at selectedPosition. Taps go through RatingClickListener with kind 0 to the
 * ItemClickCallback with the tapped adapter position; the caller updates selectedPosition and
 * notifies the adapter to move the highlight.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvabex.template.poster.maker.marketing.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import app.interfaces.ItemClickCallback;
import model.FilterItem;

import java.util.ArrayList;
import java.util.List;

public final class ImageFilterAdapter extends RecyclerView.Adapter {
   public List<FilterItem> items = new ArrayList<>();
   public ItemClickCallback listener;
   /**
    * Starts at 0, so the first preview is highlighted before any tap.
    */
   public int selectedPosition = 0;
   public final Context context;

    public ImageFilterAdapter(Context context2, ArrayList arrayList) {
        this.context = context2;
        this.items = arrayList;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_image, parent, false);
        return new ImageFilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageFilterViewHolder holder2 = (ImageFilterViewHolder) holder;
        RequestManager requestManager = Glide.with(this.context);
        Bitmap bitmap = items.get(holder2.getAdapterPosition()).preview;
        // The builder is made by hand from the request manager's parts, typed to Drawable, and
        // given the preview Bitmap held in memory rather than a path.
        RequestBuilder request = new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(bitmap);
        ((RequestBuilder) request.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.b)).v(s5.l_2.c, new s5.i())).into(holder2.image);
        // The holder is passed instead of a position, so the tap reports whatever position the row
        // holds at that moment.
        holder2.image.setOnClickListener(new RatingClickListener(0, this, holder2));
        // The highlight compares against the bind position, while the image comes from the
        // holder's adapter position.
        holder2.selectLayout.setVisibility(selectedPosition
                == position ? View.VISIBLE : View.GONE
        );
    }

    public final class ImageFilterViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final RelativeLayout selectLayout;

        public ImageFilterViewHolder(View view) {
            super(view);
            image = view.findViewById(com.applovin.mediation.R.id.imageView);
            selectLayout = view.findViewById(R.id.lout_select);
        }
    }

}
