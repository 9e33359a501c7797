/*
 * Shows the home screen as a vertical list of template categories, each row a title over a
 * horizontal list driven by a TemplateAdapter. That inner adapter is stored on the
 * TemplateCategory, so scrolling a row away and back reuses it with its items, and the row's
 * position and the selection listener are handed to it when it is created.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvabex.template.poster.maker.marketing.R;

import app.listener.ItemSelectionListener;
import app.model.TemplateCategory;
import app.mywork.SelectionHandler;

import java.util.ArrayList;
import java.util.List;

public final class HomeAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ItemSelectionListener listener;
    public List<TemplateCategory> sections = new ArrayList<>();

   /**
    * The list becomes sections directly; the SelectionHandler is kept as the ItemSelectionListener
    * passed to every inner adapter.
    */
   public HomeAdapter(androidx.fragment.app.FragmentActivity context2, ArrayList arrayList, SelectionHandler selectionHandler) {
        this.context = context2;
        this.sections = arrayList;
        this.listener = selectionHandler;
    }

    @Override
    public int getItemCount() {
        return this.sections.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new HomeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        HomeViewHolder holder = (HomeViewHolder) viewHolder;

        // The section is looked up by the holder's absolute adapter position instead of the
        // position argument.
        int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
        TemplateCategory section = sections.get(absoluteAdapterPosition);
        holder.title.setText(section.getTitle());
        TemplateAdapter templateAdapter = section.adapter;
        // The nested adapter is created once per section and cached on it
        if (templateAdapter == null) {
            // The position given here is fixed when the inner adapter is first made, so it stays
            // tied to where the section sat then.
            templateAdapter = new TemplateAdapter(context, section.getItems(), holder. getAbsoluteAdapterPosition(), listener);
            section.adapter = templateAdapter;
        }

        // A new horizontal layout manager is created on every bind, so a rebound row does not keep
        // the inner scroll offset of the section it showed before.
        holder.recyclerView.setLayoutManager(
                new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        );
        holder.recyclerView.setAdapter(templateAdapter);
    }

    public final class HomeViewHolder extends RecyclerView.ViewHolder {
        public final RecyclerView recyclerView;
        public final TextView title;

        public HomeViewHolder(View view) {
            super(view);
            this.recyclerView = view.findViewById(R.id.recyclerView);
            this.title = view.findViewById(R.id.txt_title);
        }
    }
}
