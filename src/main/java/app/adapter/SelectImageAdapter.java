/*
 * Shows images from a list of path strings, loading each one through Glide into the row's
 * ImageView. A click on a row's tick layout goes through ItemClickListener type 0, which reports
 * the row position to clickListener. The image view gets a ToolClickListener of type 0. The list
 * passed to the constructor replaces the field's initial empty list and is kept by reference.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.interfaces.ItemClickCallback;

import com.dorvabex.template.poster.maker.marketing.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public final class SelectImageAdapter extends RecyclerView.Adapter<RecyclerView
        .ViewHolder> {

    public final Context context;
    /**
     * The constructor overwrites this, so a null argument makes getItemCount throw
     * NullPointerException.
     */
    public List<String> imagePaths = new ArrayList<>();

    public ItemClickCallback clickListener;

    public SelectImageAdapter(Context context, ArrayList<String> imagePaths) {
        this.context = context;
        this.imagePaths = imagePaths;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_image, parent, false);
        return new SelectImageViewHolder(inflate);
    }

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        SelectImageViewHolder holder = (SelectImageViewHolder) viewHolder;
        RequestManager requestManager = Glide.with(this.context);

        ((RequestBuilder) requestManager.load(this.imagePaths.get(holder.getAdapterPosition())).v(s5.l_2.c, new s5.i())).into(holder.image);

        // ToolClickListener type 0 returns from onClick without acting, so a tap on the image
        // itself triggers nothing.
        holder.image.setOnClickListener(new ToolClickListener(0));

        // clickListener must be set before the first tap on the tick layout, or ItemClickListener
        // throws NullPointerException.
        holder.tickLayout.setOnClickListener(new ItemClickListener(this, holder,0));
    }

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }

    public final class SelectImageViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final LinearLayout tickLayout;

        public SelectImageViewHolder(@NonNull View inflate) {
            super(inflate);
            this.image = inflate.findViewById(R.id.imageView);

            this.tickLayout = inflate.findViewById(R.id.tick);
        }

    }
}
