/*
 * Colour picker screen built around a ColorPickerView, with back and done buttons handled by
 * shared click-listener classes that each get this activity and a selector. The back arrow is
 * turned 180 degrees for right-to-left languages.
 */
package com.dorvabex.template.poster.maker.marketing.activity;

import android.os.Bundle;

import com.dorvabex.template.poster.maker.marketing.ColorPicker.ColorPickerView;
import com.dorvabex.template.poster.maker.marketing.R;

import app.callback.ActionClickListener;
import app.callback.MultiActionClickListener;

public class ChooseColorActivity extends BaseActivity {

    public ColorPickerView colorPickerView;

    public static final int DEFAULT_COLOR_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_color);

        // Checked after super.onCreate, when BaseActivity has already set isRtl from the chosen
        // language.
        if (isRtl) {
            findViewById(R.id.image_back).setRotation(180);
        } else {
            findViewById(R.id.image_back).setRotation(0);
        }

        colorPickerView = findViewById(R.id.colorPicker);

        // Handle back button click
        findViewById(R.id.image_back).setOnClickListener(new MultiActionClickListener(this, 0));

        findViewById(R.id.image_done).setOnClickListener(new ActionClickListener(this, 0));
    }
}
