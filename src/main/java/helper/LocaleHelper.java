/*
 * Builds a context whose resources use the given language code. A null or blank code returns the
 * context unchanged; otherwise the locale becomes the JVM default and is set on a copy of the
 * current configuration.
 */
package helper;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Gives a context whose resources resolve in the given language.
 */
public final class LocaleHelper {
    public static Context wrapContext(Context context, String language) {
        if (language == null || language.trim().isEmpty()) {
            return context;
        }
        Locale locale = new Locale(language.toLowerCase());
        Locale.setDefault(locale);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        // The layout direction follows the language, so a right-to-left language flips the layout
        // too.
        config.setLayoutDirection(locale);
        return context.createConfigurationContext(config);
    }
}
