// Stand-in for Kotlin's Intrinsics: only the members this app calls.
package qh;

public final class j_2 {
    public static void c(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void e(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void f(Object value, String parameter) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + parameter);
        }
    }

    public static void l(String property) {
        throw new IllegalStateException("lateinit property " + property + " has not been initialized");
    }
}
