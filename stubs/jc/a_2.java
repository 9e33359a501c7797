// Stand-in for a shrunken library singleton read for its class initialisation: only what the app's merged classes use.
package jc;

public final class a_2 {
    public static final a_2 b = new a_2();
}
