// Stand-in for the Facebook user settings under the readable name the code uses: automatic logging is off.
package fbsdk;

public final class UserSettings {
    public static final String TAG = "UserSettings";

    public static boolean isAutoLogEnabled() {
        return false;
    }
}
