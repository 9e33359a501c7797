// Stand-in for Lottie's LottieCompositionFactory (shrunken name): c = fromJsonInputStreamSync.
package e4;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import animation.Composition;

public final class m_2 {
    /**
     * cacheKey is ignored here; Lottie caches the composition under it.
     */
    public static c0_2<Composition> c(InputStream stream, String cacheKey) {
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return new c0_2<>(new anim.AnimComposition(out.toString(StandardCharsets.UTF_8.name())));
        } catch (Exception e) {
            return new c0_2<Composition>(e);
        }
    }
}
