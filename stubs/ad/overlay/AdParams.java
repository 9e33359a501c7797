// Stand-in for AdColony's message parameters: only the members this app calls.
package ad.overlay;

import java.util.HashMap;
import java.util.Map;

public final class AdParams {
    final Map<String, Object> values = new HashMap<>();

    public int getInt(String key) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value == null ? "" : value.toString();
    }
}
