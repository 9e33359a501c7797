// Stand-in for a shrunken Material component reached by the merged g_2's default case: only what it uses.
package vc;

public final class c {
    public static Object m;

    public void c(boolean value) {
    }
}
