// Stand-in for ExoPlayer's PlaybackParameters (shrunken name): a type in the listener's signatures.
package c8;

public final class q0_2 {
}
