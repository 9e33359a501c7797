// Stand-in for AdColony's session state: the ads shown, by session id.
package ad.overlay;

import java.util.HashMap;
import java.util.Map;

public final class SessionData {
    public final Map<String, Object> adsBySessionId = new HashMap<>();
}
