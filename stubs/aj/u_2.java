// Stand-in for ExoPlayer's Assertions (shrunken name): p = checkState.
package aj;

public final class u_2 {
    public static void p(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
