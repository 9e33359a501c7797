// Stand-in for Lottie's Logger (shrunken name): c = warning.
package q4;

import android.util.Log;

public final class c {
    public static void c(String message, Throwable error) {
        Log.w("LOTTIE", message, error);
    }
}
