// Stand-in for Crashlytics' KeysMap: only what the app's merged classes use. It holds no keys.
package crashmeta;

import java.util.HashMap;
import java.util.Map;

public class KeyValueStore {
    public Map<String, String> toMap() {
        return new HashMap<>();
    }
}
