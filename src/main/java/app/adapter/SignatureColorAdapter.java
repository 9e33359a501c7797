/*
 * Shows one swatch per entry of an int color array. Each bind tints the swatch layout with its
 * color. It attaches a click listener built from the position, the constant 1 and this adapter. It
 * also shows a tick icon whose tint marks the selection: black when the swatch's color equals
 * selectedColor, and the view_color resource otherwise.
 */
package app.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.interfaces.ItemClickCallback;

import com.dorvabex.template.poster.maker.marketing.R;

public final class SignatureColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Activity activity;
    public final int[] colors;
    /**
     * Matching is by color value, not position, so duplicate colors all get the black tick. An
     * entry of -1, which as an ARGB int is opaque white, would match this starting value.
     */
    public int selectedColor = -1;
    public ItemClickCallback clickListener;


    public final class ColorViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout colorLayout;
        public final ImageView tickIcon;

        public ColorViewHolder(View inflate) {
            super(inflate);
            colorLayout = inflate.findViewById(R.id.ll_color);
            tickIcon = inflate.findViewById(R.id.ic_tick);
        }
    }

    public SignatureColorAdapter(Activity context, int[] colors) {
        this.activity = context;
        this.colors = colors;

    }

    @Override
    public int getItemCount() {
        return colors.length;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.grid_item_signature_color, parent, false);
        return new ColorViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ColorViewHolder viewHolder = (ColorViewHolder) holder;
        LinearLayout colorLayout = viewHolder.colorLayout;
        r0.x_2.t(colorLayout, ColorStateList
                .valueOf( this .colors[position] ));
        viewHolder.itemView.
                setOnClickListener(new PreviousPageClickListener(position, 1,this));
        ImageView tickIcon = viewHolder.tickIcon;
        // The tick is made visible on every bind; the selection is shown only by its tint, never
        // by hiding it.
        tickIcon.setVisibility(View.VISIBLE);
        int selectedcolor = colors[position];
        int tickColor = this.selectedColor == selectedcolor
                ? R.color.black
                : R.color.view_color;
        // tickColor holds a color resource id, which ContextCompat.getColor resolves against the
        // activity's theme and configuration.
        tickIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this.activity, tickColor)));

    }
}
