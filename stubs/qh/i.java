// Stand-in for Kotlin's shrunken stdlib helpers (closeFinally, listOf) and the native-ad callback sharing the name: only the members this app calls.
package qh;

import java.io.Closeable;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public class i {
    public void J(e3.a_2 adError) {
    }

    public void K(e3.b_2 nativeAd) {
    }

    public static void o(Closeable closeable, Throwable cause) throws IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable t) {
            cause.addSuppressed(t);
        }
    }

    public static List G(Object element) {
        return Collections.singletonList(element);
    }
}
