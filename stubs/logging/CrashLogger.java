// Stand-in for Crashlytics' Logger: only what the app's merged classes use.
package logging;

import android.util.Log;

public class CrashLogger {
    public static final CrashLogger DEFAULT = new CrashLogger();

    public void debug(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void warn(String message, Throwable error) {
        Log.w("FirebaseCrashlytics", message, error);
    }
}
