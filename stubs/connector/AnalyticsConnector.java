// Stand-in for Firebase's AnalyticsConnector: only what the app's merged classes use.
package connector;

public interface AnalyticsConnector {
    ListenerHandle registerListener(String origin, Listener listener);

    interface Listener {
    }
}
