// Stand-in for ExoPlayer's Timeline (shrunken name): a type in the listener's signatures.
package c8;

public final class c1_2 {
}
