// Stand-in for the Facebook profile under the readable name the code uses.
package fbsdk;

import org.json.JSONObject;

public final class UserProfile {
    public UserProfile(JSONObject json) {
    }
}
