// Stand-in for Crashlytics' BreadcrumbSource: only what the app's merged classes use.
package events;

public interface EventSource {
    void register(EventHandler handler);
}
