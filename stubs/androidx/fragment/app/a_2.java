// Stand-in for an AndroidX string helper (shrunken name): appends two strings to a builder.
package androidx.fragment.app;

public final class a_2 {
    public static String g(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
