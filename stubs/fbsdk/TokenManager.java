// Stand-in for the Facebook access-token manager under the readable name the code uses: nothing is cached.
package fbsdk;

import android.content.SharedPreferences;

public final class TokenManager {
    public static final Holder holder = new Holder();
    public final Cache cache = new Cache();

    public void setToken(Token token, boolean save) {
    }

    public static final class Holder {
        private TokenManager instance;

        public synchronized TokenManager getInstance() {
            if (instance == null) {
                instance = new TokenManager();
            }
            return instance;
        }
    }

    public static final class Cache {
        public SharedPreferences preferences;
    }
}
