// Stand-in for ExoPlayer's BinarySearchSeeker and its SeekTimestampConverter: only what the app's merged classes use.
package seeking;

public abstract class BinarySeeker {
    public interface TimeConverter {
        long timeUsToTargetTime(long timeUs);
    }
}
