/*
 * Common base for the app's screens: before the subclass's own setup it fixes portrait orientation
 * outside Android 8.0/8.1, applies the saved language (or the device language) to the resources,
 * and records whether that language is right to left. The language is applied twice: once by
 * wrapping the base context in attachBaseContext and again in onCreate. System bars are kept
 * hidden in sticky immersive mode, and this is re-applied on every focus change. Subclasses can
 * read isRtl once they have called super.onCreate.
 */
package com.dorvabex.template.poster.maker.marketing.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import helper.LanguagePrefs;
import helper.LocaleHelper;

import java.util.Locale;

public abstract class BaseActivity extends AppCompatActivity {

    // True when the selected language is written right to left
    public boolean isRtl = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android 8.0 and 8.1 keep their default orientation
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O && Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Detect and apply language + RTL
        String language = LanguagePrefs.getLanguage(BaseActivity.this);
        Configuration config = getResources().getConfiguration();

        // With no saved choice, the device configuration's language is used; if reading it throws,
        // language stays null or blank and the locale block is skipped.
        if (language == null || language.trim().isEmpty()) {
            try {
                language = config.locale.getLanguage();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (language != null && !language.trim().isEmpty()) {
            // Lowercasing lets mixed-case codes match the RTL checks, e.g. "FA" becomes "fa" and
            // sets isRtl to true.
            language = language.toLowerCase();

            Locale locale = new Locale(language);
            Locale.setDefault(locale);

            Configuration updatedConfig = getResources().getConfiguration();
            updatedConfig.setLocale(locale);

            config.setLayoutDirection(locale);
            getResources().updateConfiguration(
                    updatedConfig,
                    getApplicationContext().getResources().getDisplayMetrics()
            );

            // Only these three codes count as right to left; any other code leaves isRtl false.
            isRtl = language.equals("ar")
                    || language.equals("fa")
                    || language.equals("ur");
        }

        // Immersive flags are set before super.onCreate, so they are in place before the subclass
        // inflates its layout.
        applyImmersiveMode();
        super.onCreate(savedInstanceState);
    }

    // ================================
    //  HELPER: apply immersive mode to a dialog
    // ================================
    public static void setDialogImmersive(Dialog dialog) {
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        int uiOptions = dialog.getWindow().getDecorView().getSystemUiVisibility();
        // OR-ing keeps the visibility flags the decor view already had.
        uiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        uiOptions |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;

        dialog.getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Runs before onCreate, so resources start out in the saved language; a null saved
        // language is passed on to LocaleHelper as it is.
        super.attachBaseContext(LocaleHelper.wrapContext(newBase, LanguagePrefs.getLanguage(newBase)));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Called whether focus was gained or lost, putting back flags that may have been cleared
        // while the bars were shown.
        applyImmersiveMode();
    }

    // -------------------------
    // Apply system UI flags
    // -------------------------
    public final void applyImmersiveMode() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        int uiOptions = getWindow().getDecorView().getSystemUiVisibility();
        uiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }
}
