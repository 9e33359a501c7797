// Stand-in for a shrunken library JSON codec: only what the app's merged classes use.
package gc;

import android.util.JsonReader;

import fc.f0;

public final class b_2 {
    public static Object a(JsonReader reader) {
        return null;
    }

    public static final class a {
        public static String a(f0 value) {
            return "";
        }
    }

    public interface a_2 {
        Object e(JsonReader reader);
    }
}
