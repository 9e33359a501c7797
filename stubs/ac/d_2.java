// Stand-in for OkHttp's shrunken charset lookup of a content type (UTF-8 when none is named).
package ac;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class d_2 {
    public static Charset m(String contentType) {
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                String p = part.trim();
                if (p.regionMatches(true, 0, "charset=", 0, 8)) {
                    try {
                        return Charset.forName(p.substring(8).replace("\"", ""));
                    } catch (IllegalArgumentException ignored) {
                    }
                }
            }
        }
        return StandardCharsets.UTF_8;
    }
}
