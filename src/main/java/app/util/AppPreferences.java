package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import helper.LanguagePrefs;

import java.util.Locale;

/**
 * The app's preferences ("Story_maker") and the language the screens show.
 */
public final class AppPreferences {
    private static AppPreferences instance;
    public final Context context;
    public final SharedPreferences preferences;

    private AppPreferences(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("Story_maker", Context.MODE_PRIVATE);
    }

    public static synchronized AppPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new AppPreferences(context.getApplicationContext());
        }
        return instance;
    }

    /** The chosen language code, else the device's. */
    public static String getLanguageCode(Context context) {
        String code = LanguagePrefs.getLanguage(context);
        return code == null || code.trim().isEmpty() ? Locale.getDefault().getLanguage() : code.toLowerCase();
    }
}
