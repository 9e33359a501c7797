// Stand-in for OkHttp's shrunken utilities: duration check and BOM charset detection.
package ui;

import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

public final class h_2 {
    public static int b(long duration, TimeUnit unit) {
        long millis = unit.toMillis(duration);
        // Unlike OkHttp, nonzero durations truncating to zero millis pass.
        if (duration < 0 || millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout out of range");
        }
        return (int) millis;
    }

    public static Charset h(gj.g_2 source, Charset charset) {
        return source.skipBom() ? java.nio.charset.StandardCharsets.UTF_8 : charset;
    }
}
