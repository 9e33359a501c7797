// Stand-in for the Facebook SDK's settings: only what the app's merged classes call. Data collection is off.
package sdk;

public final class SdkSettings {
    public static boolean isEnabled() {
        return false;
    }
}
