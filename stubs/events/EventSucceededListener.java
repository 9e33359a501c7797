// Stand-in for the ad wrapper's Adjust event-success listener: Adjust reports nothing here.
package events;

import com.adjust.sdk.AdjustConfig;

public final class EventSucceededListener implements AdjustConfig.OnEventTrackingSucceededListener {
}
