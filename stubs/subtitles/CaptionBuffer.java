// Stand-in for ExoPlayer's SubtitleOutputBuffer: only what the app's merged classes use.
package subtitles;

import decoding.DecodedBuffer;

public class CaptionBuffer extends DecodedBuffer {
    public int flags;
    public Object subtitle;
}
