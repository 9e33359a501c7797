/*
 * Lists the font files named in an array, rendering each name in its own typeface loaded from the
 * app's assets, and marks at most one row with a check icon. Taps go by position through
 * PositionClickListener to the listener; moving the check means updating selectedPosition and
 * notifying the adapter.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvabex.template.poster.maker.marketing.R;

import app.interfaces.ItemClickCallback;

public final class FontAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final String[] fontNames;
    public ItemClickCallback listener;
    /**
     * -1 matches no position, so no check icon shows until a selection is made.
     */
    public int selectedPosition = -1;

    public FontAdapter(Activity activity2, String[] strArr) {
        this.activity = activity2;
        this.fontNames = strArr;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item_font, parent, false);
        return new FontViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The asset path is the font folder string, a slash and the file name; the typeface is
        // loaded again on every bind.
        Typeface createFromAsset = Typeface.createFromAsset(activity.getAssets(), (activity.getString(R.string.fontFolder) + "/") + this.fontNames[position]);
        FontViewHolder viewHolder = (FontViewHolder) holder;
        viewHolder.fontName.setTextColor(ContextCompat.getColor(activity, R.color.black));
        viewHolder.fontName.setTypeface(createFromAsset);
        // A new listener fixed to this bind's position replaces the previous one each time the
        // recycled row is rebound.
        viewHolder.itemView.setOnClickListener(new PositionClickListener(this, position));
        viewHolder.checkIcon.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return this.fontNames.length;
    }

    public static final class FontViewHolder extends RecyclerView.ViewHolder {
        public final TextView fontName;
        public final ImageView checkIcon;

        public FontViewHolder(View view) {
            super(view);
            fontName = view.findViewById(R.id.tvFont);
            checkIcon = view.findViewById(R.id.ic_check);
        }
    }






}
