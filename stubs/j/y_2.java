// Stand-in for AppCompat's app-locale storage helper (shrunken name): no locales are stored here.
package j;

import android.content.Context;

public final class y_2 {
    public static final class a_2 {
    }

    // The stored application locales as language tags.
    public static String b(Context context) {
        return "";
    }
}
