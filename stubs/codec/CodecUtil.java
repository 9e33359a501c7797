// Stand-in for ExoPlayer's MediaCodecUtil under a second name: the same class as CodecLookup.
package codec;

import java.util.regex.Pattern;

public class CodecUtil extends CodecLookup {
    public static final Pattern namePattern = CODEC_PATTERN;
}
