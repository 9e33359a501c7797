// Stand-in for ExoPlayer's FlacStreamMetadata: only what the app's merged classes use.
package seeking;

public class StreamInfo {
    public int sampleRate;
    public long totalSamples;
}
