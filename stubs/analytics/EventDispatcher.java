// Stand-in for Crashlytics' BreadcrumbAnalyticsEventReceiver: only what the app's merged classes use.
package analytics;

import events.EventHandler;

public class EventDispatcher {
    public void add(EventHandler handler) {
    }
}
