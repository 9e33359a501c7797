// Stand-in for ExoPlayer's TrackGroupArray (shrunken name): a type in the listener's signatures.
package e9;

public final class h0_2 {
}
