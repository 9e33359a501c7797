// Stand-in for AndroidX WorkManager's Logger (shrunken name); a_2 is the default logger with its minimum level c.
package androidx.work;

import android.util.Log;

public abstract class m_2 {
    public static class a_2 extends m_2 {
        public int c = Log.INFO;

        public a_2() {
        }
    }

    private static final m_2 LOGGER = new a_2();

    public static m_2 d() {
        return LOGGER;
    }

    public void a(String tag, String message) {
        Log.d(tag, message);
    }

    public void b(String tag, String message) {
        Log.e(tag, message);
    }
}
