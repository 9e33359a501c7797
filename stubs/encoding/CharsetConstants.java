// Stand-in for Kotlin's Charsets as the Facebook SDK reads it: only what the app's merged classes use.
package encoding;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class CharsetConstants {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
}
