// Stand-in for ExoPlayer's TrackSelectionArray (shrunken name): a type in the listener's signatures.
package w9;

public final class h_2 {
}
