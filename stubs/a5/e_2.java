// Stand-in for a shrunken library helper (a case that only throws): only what the app's merged classes call.
package a5;

public final class e_2 {
    public static void j(Object value) {
    }
}
