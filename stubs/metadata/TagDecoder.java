// Stand-in for ExoPlayer's Id3Decoder and its FramePredicate: only what the app's merged classes use.
package metadata;

public class TagDecoder {
    public interface FrameFilter {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
