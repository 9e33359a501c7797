// Stand-in for Crashlytics' AnalyticsDeferredProxy: only what the app's merged classes use.
package crash;

import java.util.ArrayList;

import analytics.BundleEventLogger;
import analytics.EventDispatcher;
import events.EventHandler;

public class AnalyticsBridge {
    public final ArrayList<EventHandler> pendingHandlers = new ArrayList<>();
    public EventDispatcher dispatcher;
    public BundleEventLogger eventLogger;
}
