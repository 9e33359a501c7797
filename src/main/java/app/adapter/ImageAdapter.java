/*
 * Shows a list of images, each loaded by Glide from a string source, and reports taps by adapter
 * position to an ItemClickCallback through TemplateClickListener with kind 0.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvabex.template.poster.maker.marketing.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

import app.interfaces.ItemClickCallback;

import java.util.ArrayList;
import java.util.List;

public final class ImageAdapter extends RecyclerView.Adapter {

    /**
     * Entries go to Glide's load unchanged, so each can be any string source Glide accepts, such
     * as a file path or a URL.
     */
    public List<String> items = new ArrayList<>();
     public ItemClickCallback listener;
     public final Context context;

    public ImageAdapter(Context context2, ArrayList arrayList) {
        this.context = context2;
        this.items = arrayList;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ImageViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_image, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ImageViewHolder holder = (ImageViewHolder) viewHolder;
        // The item is read by the holder's adapter position, and the request is cast back to
        // RequestBuilder after the options so into can be called on it.
        BaseRequestOptions request = ((RequestBuilder) Glide.with(this.context).load(items.get(holder.getAdapterPosition())).diskCacheStrategy(DiskCacheStrategy.b)).s();
        ((RequestBuilder) request.v(s5.l_2.c, new s5.i())).into(holder.image);
        // The listener gets the holder, not a position, so the position is read when tapped and
        // stays correct after items move.
        holder.image.setOnClickListener(new TemplateClickListener(0, this, holder));
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder  {
          public final ImageView image;

        public ImageViewHolder(View view) {
            super(view);
            image = view.findViewById(com.applovin.mediation.R.id.imageView);
        }
    }

}
