// Stand-in for ExoPlayer's Assertions: only the members this app calls.
package checks;

public final class Preconditions {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
