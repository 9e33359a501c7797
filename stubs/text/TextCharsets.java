// Stand-in for Kotlin's Charsets as Firebase Sessions reads it: only what the app's merged classes use.
package text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextCharsets {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
}
