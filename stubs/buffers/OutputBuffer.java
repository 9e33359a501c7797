// Stand-in for ExoPlayer's decoder OutputBuffer: only what the app's merged classes use.
package buffers;

public abstract class OutputBuffer {
    public interface Owner {
        void release(OutputBuffer buffer);
    }
}
