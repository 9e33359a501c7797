/*
 * Shows a row of filter previews, each a thumbnail with a numbered label, and reports taps by
 * adapter position to an ItemClickCallback. The caller owns selectedPosition: binding only reads
 * it to colour the chosen label black and the rest grey, so after changing it the caller must
 * notify the adapter.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvabex.template.poster.maker.marketing.R;

import app.interfaces.ItemClickCallback;

import java.util.ArrayList;
import java.util.List;

public final class FilterAdapter extends RecyclerView.Adapter {
    public List<String> filterNames = new ArrayList<>();
    public List<Bitmap> thumbnails = new ArrayList<>();
     /**
      * Index whose label is drawn black; it starts at 0, so the first filter looks selected before
      * any tap.
      */
     public int selectedPosition = 0;
     public ItemClickCallback listener;
     public final Context context;

    /**
     * The first list becomes the thumbnails and the second the names; the item count comes from
     * the names, so the thumbnail list needs at least as many entries.
     */
    public FilterAdapter(Context context, ArrayList arrayList, ArrayList arrayList2) {
        this.context = context;
        this.filterNames =  arrayList2;
        this.thumbnails =arrayList ;
        BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_filter);
    }

    @Override
    public int getItemCount() {
        return this.filterNames.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter, parent, false);
        return new FilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FilterViewHolder holder = (FilterViewHolder) viewHolder;
        holder.image.setImageBitmap(thumbnails.get(position));
        // The label is the filter string, a space and the one-based position, so the item at
        // position 2 reads as that string followed by 3.
        holder.name.setText(context.getString(R.string.filter) + " " +( holder.getAdapterPosition()+1));
        holder.name.setTextColor(ContextCompat.getColor(context,selectedPosition ==position ?  R.color.black: R.color.GrayDuplicate));
    }

    public final class FilterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final AppCompatImageView image;
        public final TextView name;

        public FilterViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_filter);
            name = view.findViewById(R.id.txt_filter_name);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Passes the position current at tap time; listener must be assigned before the first
            // tap.
            FilterAdapter.this.listener.onItemClick(getAdapterPosition());
        }
    }


}
