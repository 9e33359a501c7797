/*
 * Shows a list of languages with a flag, a name and a radio button, and tracks the choice by
 * changing LanguageItem flags in place. A tap clears every flag, sets the tapped one and redraws
 * all rows, so after any tap only one item is selected. The adapter holds the caller's list
 * itself, so the caller reads the choice back from its own items.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvabex.template.poster.maker.marketing.R;

import app.model.LanguageItem;

import java.util.ArrayList;
import java.util.List;

public final class LanguageAdapter extends RecyclerView.Adapter {
    public final List<LanguageItem> languages;

    public LanguageAdapter(ArrayList arrayList) {
        this.languages = arrayList;
    }

    @Override
    public int getItemCount() {
        List<LanguageItem> list = this.languages;
        // A null list gives a count of 0 and no rows.
        return list != null ? list.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder viewHolder = (LanguageViewHolder) holder;
        LanguageItem languageItem = this.languages.get(position);
        viewHolder.flag.setImageResource(languageItem.iconRes);
        viewHolder.languageName.setText(languageItem.name);
        // The radio state is set from the model on each bind, so after the full refresh below
        // every button matches the selected flags.
        viewHolder.radioButton.setChecked(languageItem.selected);
    }

    public final class LanguageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView flag;
        public final TextView languageName;
        public final RadioButton radioButton;

        public LanguageViewHolder(View view) {
            super(view);
            flag = view.findViewById(R.id.imgLanguage);
            languageName = view.findViewById(R.id.txtLanguageName);
            radioButton = (RadioButton) view.findViewById(R.id.radioSelected);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            for (LanguageItem item : LanguageAdapter.this.languages) {
                item.selected = false;
            }
            LanguageAdapter.this.languages.get(getAdapterPosition()).selected = true;
            // A full refresh is needed because the previously selected row, wherever it sits in
            // the list, must also redraw its radio button unchecked.
            LanguageAdapter.this.notifyDataSetChanged();
        }
    }




}
