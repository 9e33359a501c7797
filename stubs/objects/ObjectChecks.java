// Stand-in for Kotlin's null check on a receiver: only the members this app calls.
package objects;

public final class ObjectChecks {
    public static void verify(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
