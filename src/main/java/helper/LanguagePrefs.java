package helper;

import android.content.Context;

/**
 * The language code the user chose on the language screen, or null before any choice.
 */
public final class LanguagePrefs {
    public static String getLanguage(Context context) {
        return context.getSharedPreferences("Story_maker", Context.MODE_PRIVATE).getString("languagecode", null);
    }
}
