// Stand-in for a shrunken string-builder helper: h starts a builder with the text.
package a2;

public final class b_2 {
    public static StringBuilder h(String text) {
        return new StringBuilder().append(text);
    }
}
