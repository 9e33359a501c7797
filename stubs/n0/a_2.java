// Stand-in for AndroidX BuildCompat (shrunken name): a = at least Android 13.
package n0;

import android.os.Build;

public final class a_2 {
    public static boolean a() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
