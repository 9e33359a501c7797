// Stand-in for ExoPlayer's Util.constrainValue.
package util;

public final class NumberUtils {
    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
