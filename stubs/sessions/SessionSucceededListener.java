// Stand-in for the ad wrapper's Adjust session-success listener: Adjust reports nothing here.
package sessions;

import com.adjust.sdk.AdjustConfig;

public final class SessionSucceededListener implements AdjustConfig.OnSessionTrackingSucceededListener {
}
