// Stand-in for Lottie's JSON-string composition loader (fromJsonStringSync) under a readable name.
package animation;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

public class JsonCompositionTask implements Callable<e4.c0_2<Composition>> {
    private final String json;
    private final String cacheKey;

    public JsonCompositionTask(String json, String cacheKey) {
        this.json = json;
        this.cacheKey = cacheKey;
    }

    @Override
    public e4.c0_2<Composition> call() {
        return e4.m_2.c(new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8)), cacheKey);
    }
}
