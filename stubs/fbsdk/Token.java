// Stand-in for the Facebook access token under the readable name the code uses: there is never a session here.
package fbsdk;

import org.json.JSONObject;

public final class Token {
    public String value;

    public static final class Factory {
        public static Token fromJson(JSONObject json) {
            return null;
        }

        public static boolean isActive() {
            return false;
        }

        public static Token getCurrent() {
            return null;
        }
    }
}
