// Stand-in for ExoPlayer's MediaCodecUtil: only what the app's merged classes use.
package codec;

import java.util.regex.Pattern;

public class CodecLookup {
    public static Pattern CODEC_PATTERN;

    public interface Scorer {
        int getScore(Object codec);
    }

    public static class QueryException extends Exception {
    }
}
