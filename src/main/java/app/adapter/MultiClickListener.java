/*
 * Handles two kinds of click. Type 0 reports a template row to the adapter's listener, which must
 * be a SelectionHandler, and redraws that row. Any other type commits the language chosen in a
 * LanguageActivity: it writes the language code, display name and an enabled flag to the
 * "Story_maker" preferences, then applies a locale to the activity's resources. After that it
 * either routes the user onward by permission and intro state, or, when the screen was opened from
 * settings, closes it.
 */
package app.adapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import androidx.core.content.ContextCompat;

import app.model.LanguageItem;
import app.mywork.SelectionHandler;
import helper.LanguagePrefs;

import com.dorvabex.template.poster.maker.marketing.R;
import com.dorvabex.template.poster.maker.marketing.activity.HomeActivity;
import com.dorvabex.template.poster.maker.marketing.activity.LanguageActivity;
import com.dorvabex.template.poster.maker.marketing.activity.PermissionActivity;
import com.dorvabex.template.poster.maker.marketing.activity.StartUpActivity;

import java.util.List;
import java.util.Locale;

/**
 * The meaning of target and extra depends on type. Type 0 expects a TemplateAdapter and a
 * TemplateViewHolder. Any other type expects a LanguageActivity and a LanguageAdapter.
 */
public final class MultiClickListener implements View.OnClickListener {

    public final int type;

    public final Object target;
    public final Object extra;

    public MultiClickListener(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type){
            case 0:
                TemplateAdapter.TemplateViewHolder viewHolder;
                TemplateAdapter adapter = (TemplateAdapter) target;
                viewHolder = (TemplateAdapter.TemplateViewHolder) extra;
                int pos = viewHolder.getAbsoluteAdapterPosition();
                ((SelectionHandler) adapter.listener).onItemSelected(adapter.selectedId, pos, true);
                // The position is read again after the callback, so the redraw targets the row's
                // current position.
                adapter.notifyItemChanged(viewHolder.getAbsoluteAdapterPosition());
                return;
            default:
                final LanguageActivity activity = (LanguageActivity) target;

                final LanguageAdapter languageAdapter = (LanguageAdapter) extra;
                int requestCode = LanguageActivity.requestCode;
                List<LanguageItem> languagesList = languageAdapter.languages;

                LanguageItem selectedLanguage;
                // The first entry whose selected flag is set wins. A null or empty list, or one
                // with no selected entry, leaves selectedLanguage null, which falls through to the
                // English default.
                if (languagesList != null && languagesList.size() > 0) {
                    selectedLanguage = null;

                    for (int i = 0; i < languagesList.size(); i++) {
                        if (languagesList.get(i).selected) {
                            selectedLanguage = languagesList.get(i);
                            break;
                        }
                    }

                } else {
                    selectedLanguage = null;
                }

                String name = null;
                if (selectedLanguage != null) {
                    SharedPreferences.Editor codeEditor = activity.getSharedPreferences("Story_maker", Context.MODE_PRIVATE).edit();
                    codeEditor.putString("languagecode", selectedLanguage.code);
                    codeEditor.apply();
                    name = selectedLanguage.name;
                } else {
                    // Default case: the code is "en" and the display name is the app's localized
                    // English string.
                    SharedPreferences.Editor codeEditor = activity.getSharedPreferences("Story_maker", Context.MODE_PRIVATE).edit();
                    codeEditor.putString("languagecode", "en");
                    codeEditor.apply();
                    name = activity.getString(R.string.english);
                }

                SharedPreferences.Editor nameEditor = activity.getSharedPreferences("Story_maker", Context.MODE_PRIVATE).edit();
                nameEditor.putString("pref_language", name);
                nameEditor.apply();
                SharedPreferences.Editor enableEditor = activity.getSharedPreferences("Story_maker", Context.MODE_PRIVATE).edit();
                enableEditor.putBoolean("pref_language_is_enable", true);
                enableEditor.apply();

                // If the stored language is null or blank, the language of the activity's current
                // configuration locale is used. The try guards that lookup, and a failure leaves
                // lang unchanged.
                String lang = LanguagePrefs.getLanguage(activity);

                if (lang == null || lang.trim().isEmpty()) {
                    try {
                        lang = activity.getResources().getConfiguration().locale.getLanguage();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (lang != null && !lang.trim().isEmpty()) {
                        String lowerCase = lang.toLowerCase();
                        // The code is lowercased before building the Locale, so "EN" becomes "en".
                        // The locale is set as the JVM default and on the configuration.
                        // updateConfiguration then pushes it into the activity's resources so
                        // later string lookups use it.
                        Locale locale = new Locale(lowerCase);
                        Locale.setDefault(locale);
                        Configuration configuration = activity.getResources().getConfiguration();
                        configuration.setLocale(locale);
                        activity.getResources().getConfiguration().setLayoutDirection(locale);

                        activity.getResources().updateConfiguration(configuration, activity.getApplicationContext().getResources().getDisplayMetrics());
                    }
                } else {
                    String lowerCase = lang.toLowerCase();
                    Locale locale = new Locale(lowerCase);
                    Locale.setDefault(locale);
                    Configuration configuration = activity.getResources().getConfiguration();
                    configuration.setLocale(locale);
                    activity.getResources().getConfiguration().setLayoutDirection(locale);

                    activity.getResources().updateConfiguration(configuration, activity.getApplicationContext().getResources().getDisplayMetrics());

                }
                // First-run path: the next screen depends on storage permissions and on whether
                // the intro has been seen.
                if (!activity.isFromSettings) {
                    boolean isAllGranted = false;
                    // On API 33 and above, all three media read permissions must be granted. Below
                    // that, both read and write external storage must be.
                    if (Build.VERSION.SDK_INT >= 33) {

                        int readImage = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES);

                        int readVideo = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_VIDEO);

                        int readAudio = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_AUDIO);


                        isAllGranted = readImage == PackageManager.PERMISSION_GRANTED
                                && readVideo == PackageManager.PERMISSION_GRANTED
                                && readAudio == PackageManager.PERMISSION_GRANTED;

                    } else {

                        int readPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);

                        int writePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);


                        isAllGranted = readPermission == PackageManager.PERMISSION_GRANTED
                                && writePermission == PackageManager.PERMISSION_GRANTED;

                    }
                    // If everything is granted and the "Story_maker_intro" flag is false or
                    // absent, StartUpActivity opens. If everything is granted and the flag is
                    // true, HomeActivity opens. If any permission is missing, PermissionActivity
                    // opens.
                    Intent intent = (isAllGranted ? !activity.appPreferences.preferences.getBoolean("Story_maker_intro", false) ? new Intent(activity.getApplicationContext(), StartUpActivity.class) : new Intent(activity.getApplicationContext(), HomeActivity.class) : new Intent(activity.getApplicationContext(), PermissionActivity.class));
                    activity.startActivity(intent);
                    // finishAffinity closes this activity and those below it in the task, so back
                    // doesn't return to the language screen.
                    activity.finishAffinity();
                } else {
                    String storedLanguage = LanguagePrefs.getLanguage(activity);
                    // From settings, HomeActivity is started only when the stored language differs
                    // from the activity's currentLanguage; a null stored language skips it. The
                    // activity is finished either way.
                    if (storedLanguage != null && !storedLanguage.equals(activity.currentLanguage)) {
                        Intent homeIntent = new Intent(activity, HomeActivity.class);
                        activity.startActivity(homeIntent);
                    }
                    activity.finish();
                }
                return;
        }
    }
}
