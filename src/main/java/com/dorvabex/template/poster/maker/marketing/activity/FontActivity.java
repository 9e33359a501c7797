/*
 * Font chooser that shows the asset fonts in a two-column grid for a TextLayer received with its
 * position and template image path. Saving writes the chosen name, without font extensions, into
 * that layer and starts EditActivity through editLauncher with the same three extras. The result
 * of that edit comes back to FontResultCallback.
 */
package com.dorvabex.template.poster.maker.marketing.activity;

import app.adapter.FontAdapter;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import ime.MultiCallback;

import com.dorvabex.template.poster.maker.marketing.R;

import androidx.activity.result.contract.ActivityResultContracts;

import databinding.ActivityFontBinding;

import java.io.IOException;

import app.callback.ActionClickListener;
import app.callback.FontResultCallback;
import app.callback.MultiActionClickListener;

import model.TextLayer;

public class FontActivity extends BaseActivity {

    public static final int DEFAULT_POSITION = 0;
    public String[] fontFiles;
    public FontAdapter fontAdapter;

    public androidx.activity.result.ActivityResultLauncher editLauncher;
    public ActivityFontBinding binding;
    public int position;
    public TextLayer textData;
    public String templateImage, fontName;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_font);

        if (getIntent() != null) {
            // Uses the same extra keys that EditActivity reads; a missing text_data makes the
            // next-but-one line throw.
            position = getIntent().getIntExtra("Position", DEFAULT_POSITION);
            textData = (TextLayer) getIntent().getSerializableExtra("text_data");
            templateImage = getIntent().getStringExtra("Template_Image");
            fontName = textData.fontName;
        }

        // Font file names from the assets font folder
        AssetManager assetManager = getResources().getAssets();
        // An empty default means a failed listing shows an empty grid instead of failing.
        fontFiles = new String[0];
        try {
            fontFiles = assetManager.list(getResources().getString(R.string.fontFolder));
        } catch (IOException e) {
            e.printStackTrace();
        }

        binding.fontRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        fontAdapter = new FontAdapter(this, fontFiles);

        binding.fontRecycler.setAdapter(fontAdapter);
        // Font taps go to MultiCallback with selector 4, which gets this activity.
        fontAdapter.listener = new MultiCallback(this, 4);

        binding.backButton.setOnClickListener(new MultiActionClickListener(this, 2));

        // Set click listeners
        binding.doneButton.setOnClickListener(new ActionClickListener(this, 3));

        // Registered during onCreate, as the activity result API requires before the activity
        // starts.
        editLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new FontResultCallback(this)
        );
    }

    /**
     * fontName must be non-null here or this throws. The ttf, otf and ttc strings are removed
     * wherever they appear in the name. The TextLayer received from the intent is changed in place
     * before it is sent on.
     */
    public final void saveFontSelection() {
        String selectedFontName = fontName;
        // Remove file extensions from the display name
        selectedFontName = selectedFontName.replace(getString(R.string.ttf), "")
                .replace(getString(R.string.otf), "")
                .replace(getString(R.string.ttc), "");
        // For example, "Lato" followed by the otf string is stored as "Lato".
        textData.fontName = selectedFontName;

        // Sends the keys "Position", "Template_Image" and "text_data", which are the ones
        // EditActivity.onCreate reads.
        Intent returnIntent = new Intent(this, EditActivity.class);
        returnIntent.putExtra("Position", position);
        returnIntent.putExtra("Template_Image", templateImage);
        returnIntent.putExtra("text_data", textData);
        editLauncher.launch(returnIntent);
    }
}
