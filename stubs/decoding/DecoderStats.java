// Stand-in for ExoPlayer's DecoderCounters: only what the app's merged classes use.
package decoding;

public class DecoderStats {
}
