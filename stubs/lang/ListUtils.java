// Stand-in for Kotlin's listOf: only the members this app calls.
package lang;

import java.util.Collections;
import java.util.List;

public final class ListUtils {
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
