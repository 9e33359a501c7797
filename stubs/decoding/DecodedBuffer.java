// Stand-in for ExoPlayer's decoder OutputBuffer (subtitle side) and its Owner: only what the app's merged classes use.
package decoding;

public abstract class DecodedBuffer {
    public interface Releaser {
        void release(DecodedBuffer buffer);
    }
}
