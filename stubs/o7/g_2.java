// Stand-in for datatransport's Transformer under its shrunken name: only what the app's merged classes use.
package o7;

public interface g_2 {
    Object apply(Object value);
}
