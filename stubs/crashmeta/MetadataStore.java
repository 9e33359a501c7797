// Stand-in for Crashlytics' UserMetadata and its SerializeableKeysMap: only what the app's merged classes use.
package crashmeta;

import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public class MetadataStore {
    public String sessionId;
    public Writer writer;

    public interface Writer {
        void writeKeys(String sessionId, Map<String, String> keys, boolean internal);
    }

    public class KeysMap {
        public final MetadataStore outer = MetadataStore.this;
        public final AtomicReference<Runnable> pendingTask = new AtomicReference<>();
        /**
         * Always empty here; Crashlytics' map keeps the keys that are set.
         */
        public final AtomicMarkableReference<KeyValueStore> keys =
                new AtomicMarkableReference<>(new KeyValueStore(), false);
        public boolean internal;
    }
}
