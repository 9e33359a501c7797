// Stand-in for Crashlytics' CrashlyticsAnalyticsListener: only what the app's merged classes use.
package crash;

import analytics.BundleEventLogger;
import analytics.EventDispatcher;
import connector.AnalyticsConnector;

public class AnalyticsReceiver implements AnalyticsConnector.Listener {
    public EventDispatcher dispatcher;
    public BundleEventLogger eventLogger;
}
