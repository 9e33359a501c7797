/*
 * Forwards a row click to the owning adapter's ItemClickCallback, passing the holder's adapter
 * position read at click time. Type 0 casts the adapter and holder to the SelectImageAdapter
 * types, and any other type casts them to the UpdateTextAdapter types. A type that doesn't match
 * the objects passed in throws ClassCastException.
 */
package app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemClickListener implements View.OnClickListener {
    public final int type;

    public final RecyclerView.Adapter adapter;

    public final RecyclerView.ViewHolder viewHolder;

    public ItemClickListener(@NonNull RecyclerView.Adapter adapter, @NonNull RecyclerView.ViewHolder viewHolder, int i) {

        this.type = i;
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type){
            case 0:
                SelectImageAdapter selectImageAdapter = (SelectImageAdapter) adapter;
                SelectImageAdapter.SelectImageViewHolder holder = (SelectImageAdapter.SelectImageViewHolder) viewHolder;
                // The position can be RecyclerView.NO_POSITION (-1) while the list is changing.
                // clickListener must already be set, or this throws NullPointerException.
                selectImageAdapter.clickListener.onItemClick(holder.getAdapterPosition());
                return;
            default:
                UpdateTextAdapter updateTextAdapter = (UpdateTextAdapter) adapter;
                UpdateTextAdapter.UpdateTextViewHolder holder2 = (UpdateTextAdapter.UpdateTextViewHolder) viewHolder;
                updateTextAdapter.clickListener.onItemClick(holder2.getAdapterPosition());
                return;
        }
    }
}
