// Stand-in for an AndroidX logging helper (shrunken name): logs a message with a number as a warning.
package androidx.fragment.app;

import android.util.Log;

public final class u0_2 {
    public static void m(int capacity, String message, int value, String tag) {
        Log.w(tag, new StringBuilder(capacity).append(message).append(value).toString());
    }
}
