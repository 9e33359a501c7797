// Stand-in for Crashlytics' AnalyticsDeferredProxy breadcrumb source: only what the app's merged classes use.
package analytics;

import java.util.ArrayList;
import java.util.List;

import events.EventHandler;
import events.EventSource;

public class EventRelay {
    public EventSource source;
    public final List<EventHandler> handlers = new ArrayList<>();
}
