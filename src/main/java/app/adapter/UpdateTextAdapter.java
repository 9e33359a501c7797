/*
 * Lists the text of each TextLayer in a row that has an edit button. The edit button's
 * ItemClickListener of type 1 reports the row's position to clickListener, which must be set
 * before any tap. The list passed to the constructor replaces the initial empty one and is kept by
 * reference.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.interfaces.ItemClickCallback;
import model.TextLayer;

import com.dorvabex.template.poster.maker.marketing.R;

import java.util.ArrayList;
import java.util.List;

public final class UpdateTextAdapter extends RecyclerView.Adapter<RecyclerView
        .ViewHolder> {
    public List<TextLayer> texts = new ArrayList<>();

    public ItemClickCallback clickListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_update_text, parent, false);
        return new UpdateTextViewHolder(inflate);
    }

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        UpdateTextViewHolder holder = (UpdateTextViewHolder) viewHolder;

        // The text is looked up by the holder's current position rather than by i. A null text
        // shows as an empty TextView.
        String textToUpdate = texts.get(holder.getAdapterPosition()).text;
        holder.titleText.setText(textToUpdate);

        // ItemClickListener sends any non-zero type, including this 1, to its UpdateTextAdapter
        // branch.
        holder.editIcon.setOnClickListener(new ItemClickListener(this, holder,1));
    }

    public UpdateTextAdapter(ArrayList<TextLayer> shapeItem) {
        this.texts = shapeItem;
    }

    @Override
    public int getItemCount() {
        return texts.size();
    }

    public final class UpdateTextViewHolder extends RecyclerView.ViewHolder {
        public final ImageView editIcon;
        public final TextView titleText;

        public UpdateTextViewHolder(@NonNull View inflate) {
            super(inflate);
            this.editIcon = inflate.findViewById(R.id.btn_edit);
            this.titleText = inflate.findViewById(R.id.txt_title);
        }

    }
}
