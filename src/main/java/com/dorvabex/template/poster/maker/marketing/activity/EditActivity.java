/*
 * Loads one TextLayer from the intent, with its list position and a template image path, into an
 * EditText that uses the layer's text and colour over the template image loaded by Glide. A
 * horizontal row of asset fonts and a row of preset colours change the text. Choosing a colour on
 * the picker screen returns through colorPickerLauncher. The layer's font name is matched against
 * asset file names with their extensions removed, falling back to the layer's default font name,
 * and both adapters are then told which entry to highlight.
 */
package com.dorvabex.template.poster.maker.marketing.activity;

import app.adapter.FontAdapter;
import app.adapter.SignatureColorAdapter;

import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cache.CacheStrategy;

import ime.MultiCallback;

import com.dorvabex.template.poster.maker.marketing.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.callback.TaggedCallback;

import androidx.activity.result.contract.ActivityResultContracts;

import databinding.ActivityEditBinding;

import java.io.IOException;

import app.callback.ActionClickListener;
import app.callback.ActivityClickDispatcher;
import app.callback.ClickDispatcher;
import app.callback.ColorPickCallback;
import app.callback.FocusChangeListener;

import model.TextLayer;

/**
 * Text editing screen. It shows the template image and lets the user pick a font and color for the
 * TextLayer passed in the intent.
 */
public class EditActivity extends BaseActivity {

    public static final int DEFAULT_POSITION = 0;
    public String[] fontFiles;
    public int[] colors;

    // Track font selection
    public int selectedFontIndex = -1;
    /**
     * Registered inside onCreate, because the activity result API only allows registration before
     * the activity is started.
     */
    public androidx.activity.result.ActivityResultLauncher colorPickerLauncher;
    // Track color selection
    public int textColor = Color.BLACK; // Default color
    public ActivityEditBinding binding;
    public int position;
    public TextLayer textData;
    public String templateImage, fontName;

    public SignatureColorAdapter colorAdapter;
    public FontAdapter fontAdapter;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit);

        // The text_data extra must hold a TextLayer; if it is missing, reading textData.text
        // throws.
        if (getIntent() != null) {
            position = getIntent().getIntExtra("Position", DEFAULT_POSITION);
            textData = (TextLayer) getIntent().getSerializableExtra("text_data");
            templateImage = getIntent().getStringExtra("Template_Image");
            binding.editText.setText(textData.text);
            binding.editText.setTextColor(textData.textColor);
            textColor = textData.textColor;
            fontName = textData.fontName;


            RequestBuilder temp = (RequestBuilder) Glide.b(this).c(this)
                    .load(templateImage)
                    .diskCacheStrategy(CacheStrategy.defaultStrategy);

            temp.into(binding.templateView);

            // Focus the text field
            binding.editText.setFocusable(true);
            binding.editText.requestFocus();
            binding.editText.setOnFocusChangeListener(new FocusChangeListener(this, 0));
        }
        // The font and preset colour rows both show; no tab opens the colour row (colorTab opens the picker).
        binding.fontPanel.setVisibility(View.VISIBLE);
        binding.colorPanel.setVisibility(View.VISIBLE);

        // Font file names from the assets font folder
        AssetManager assetManager = getResources().getAssets();
        // Starts as an empty array, so if listing the folder throws, no font matches and the font
        // row is empty.
        fontFiles = new String[0];
        try {
            fontFiles = assetManager.list(getResources().getString(R.string.fontFolder));
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Colors offered for the text
        TypedArray ta = getResources().obtainTypedArray(R.array.Customcolors);
        // Entries with no defined value fall back to 0, which is fully transparent.
        colors = new int[ta.length()];
        for (int i = 0; i < ta.length(); i++) colors[i] = ta.getColor(i, 0);
        ta.recycle();

        binding.colorRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        colorAdapter = new SignatureColorAdapter(this, colors);
        binding.colorRecycler.setAdapter(colorAdapter);
        colorAdapter.clickListener = new TaggedCallback(this, 0);

        binding.fontRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        fontAdapter = new FontAdapter(this, fontFiles);
        binding.fontRecycler.setAdapter(fontAdapter);
        fontAdapter.listener = new MultiCallback(this, 2);

        binding.doneButton.setOnClickListener(new ActionClickListener(this, 1));

        // Set click listeners
        binding.fontTab.setOnClickListener(new ActivityClickDispatcher(this, 0));
        binding.colorTab.setOnClickListener(new ClickDispatcher(this, 0));

        colorPickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ColorPickCallback(this)
        );

        // Apply selected font to EditText
        if (fontName != null) {
            int fontIndex = findFontIndex(fontName);
            if (fontIndex != -1) {
                // Exact match found
                selectedFontIndex = fontIndex;
                binding.editText.setTypeface(Typeface.createFromAsset(getAssets(),
                        getString(R.string.fontFolder) + "/" + fontFiles[fontIndex]));
            } else {
                // Fallback to default font if fontName not found
                fontIndex = findFontIndex(textData.defaultFontName);
                if (fontIndex != -1) {
                    selectedFontIndex = fontIndex;
                    binding.editText.setTypeface(Typeface.createFromAsset(getAssets(),
                            getString(R.string.fontFolder) + "/" + fontFiles[fontIndex]));
                }
            }
        }
        // Set the adapter's selected position
        fontAdapter.selectedPosition = selectedFontIndex;
        fontAdapter.notifyDataSetChanged();

        // The colour row is told the colour value rather than an index, so a colour not in the
        // preset list matches no entry.
        colorAdapter.selectedColor = textColor;
        colorAdapter.notifyDataSetChanged();

    }

    /**
     * Strips the ttf, otf and ttc strings from each file name and compares the rest with the
     * target, ignoring case; the first match wins. For example, "Bold" followed by the ttf string
     * matches "bold". It returns -1 for an empty list, a null target or no match.
     */
    public final int findFontIndex(String targetFontName) {
        for (int i = 0; i < fontFiles.length; i++) {
            String cleanFontName = fontFiles[i].replace(getString(R.string.ttf), "")
                    .replace(getString(R.string.otf), "")
                    .replace(getString(R.string.ttc), "");
            if (cleanFontName.equalsIgnoreCase(targetFontName)) {
                return i;
            }
        }
        return -1;
    }
}
