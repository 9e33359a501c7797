// Stand-in for Crashlytics' disabled breadcrumb source: registration does nothing.
package events;

public class PlaceholderSource implements EventSource {
    @Override
    public void register(EventHandler handler) {
    }
}
