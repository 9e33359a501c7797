// Stand-in for Kotlin's Charsets: only the members this app reads.
package xh;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class a_2 {
    public static final Charset b = StandardCharsets.UTF_8;
}
