// Stand-in for ExoPlayer's MediaCodecInfo: only what the app's merged classes use.
package codec;

import media.TrackFormat;

public class CodecInfo {
    public String name;

    public boolean isSupported(TrackFormat format) throws CodecLookup.QueryException {
        return false;
    }
}
