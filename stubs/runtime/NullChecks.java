// Stand-in for Kotlin's Intrinsics (readable names): only the members this app calls.
package runtime;

public final class NullChecks {
    public static void checkNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
