/*
 * Static helpers that return the ICU time zone for UTC and the first locale of a LocaleList.
 */
package app.locale;

import android.icu.util.TimeZone;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleUtils {

    public static TimeZone utcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }

    public static Locale firstLocale(LocaleList list) {
        return list.get(0);
    }
}
