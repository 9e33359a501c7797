// Stand-in for the Facebook profile manager under the readable name the code uses: nothing is cached.
package fbsdk;

public final class ProfileStore {
    public static final Holder holder = new Holder();
    public final TokenManager.Cache cache = new TokenManager.Cache();
    public UserProfile profile;

    public void setProfile(UserProfile profile, boolean save) {
        this.profile = profile;
    }

    public static final class Holder {
        private ProfileStore instance;

        public synchronized ProfileStore getInstance() {
            if (instance == null) {
                instance = new ProfileStore();
            }
            return instance;
        }
    }
}
