// Stand-in for the Facebook SDK's instrument manager state: only what the app's merged classes use.
package sdk;

public final class SdkConfig {
    public static final SdkConfig INSTANCE = new SdkConfig();
    public static boolean featureEnabled;
}
