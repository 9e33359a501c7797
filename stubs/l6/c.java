// Stand-in for a Facebook SDK singleton with its companion: only what the app's merged classes use.
package l6;

public final class c {
    public static final a_2 f = new a_2();

    public void b() {
    }

    public static final class a_2 {
    }
}
