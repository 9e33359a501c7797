// Stand-in for the ad wrapper's Adjust session-failure listener and its Adjust-enabled flag.
package sessionfailure;

import com.adjust.sdk.AdjustConfig;

public final class SessionFailedListener implements AdjustConfig.OnSessionTrackingFailedListener {
    public static boolean adjustEnabled;
}
