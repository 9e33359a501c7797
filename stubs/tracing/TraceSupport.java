// Stand-in for AndroidX Tracing: whether system tracing is on.
package tracing;

import android.os.Trace;

public final class TraceSupport {
    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
