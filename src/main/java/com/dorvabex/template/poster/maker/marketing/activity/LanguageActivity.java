package com.dorvabex.template.poster.maker.marketing.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvabex.template.poster.maker.marketing.R;

import java.util.ArrayList;
import java.util.Locale;

import app.adapter.LanguageAdapter;
import app.adapter.MultiClickListener;
import app.callback.MultiActionClickListener;
import app.model.LanguageItem;
import app.util.AppPreferences;

import databinding.ActivityLanguageBinding;

import helper.LanguagePrefs;

/**
 * Language list with single choice. From the splash (IS_FROM_SETTINGS false) done goes on to the
 * permission screen, the intro or Home; from Home's language button it returns there.
 */
public class LanguageActivity extends BaseActivity {

    public static final int requestCode = 0;
    public static final int DEFAULT_INDEX = 0;

    public ActivityLanguageBinding binding;
    public AppPreferences appPreferences;
    public boolean isFromSettings;
    public String currentLanguage;
    public LanguageAdapter languageAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_language);
        binding.backButton.setRotation(isRtl ? 180 : 0);
        appPreferences = AppPreferences.getInstance(this);
        isFromSettings = getIntent().getBooleanExtra("IS_FROM_SETTINGS", false);
        currentLanguage = LanguagePrefs.getLanguage(this);

        // The stored language is pre-selected; before any choice, the device's language.
        String selected = currentLanguage != null && !currentLanguage.isEmpty() ? currentLanguage : Locale.getDefault().getLanguage();
        String[] codes = getResources().getStringArray(R.array.scr_language_codes);
        String[] names = getResources().getStringArray(R.array.scr_language_names);
        ArrayList<LanguageItem> languages = new ArrayList<>();
        for (int i = 0; i < codes.length; i++) {
            LanguageItem language = new LanguageItem(0, names[i], codes[i]);
            language.selected = codes[i].equalsIgnoreCase(selected);
            languages.add(language);
        }

        languageAdapter = new LanguageAdapter(languages);
        binding.languageList.setLayoutManager(new LinearLayoutManager(this));
        binding.languageList.setAdapter(languageAdapter);

        binding.backButton.setOnClickListener(new MultiActionClickListener(this, 4));
        binding.doneButton.setOnClickListener(new MultiClickListener(1, this, languageAdapter));
    }
}
