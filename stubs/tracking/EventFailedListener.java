// Stand-in for the ad wrapper's Adjust event-failure listener: Adjust reports nothing here.
package tracking;

import com.adjust.sdk.AdjustConfig;

public final class EventFailedListener implements AdjustConfig.OnEventTrackingFailedListener {
}
