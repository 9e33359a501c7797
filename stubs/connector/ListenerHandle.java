// Stand-in for Firebase's AnalyticsConnectorHandle: only what the app's merged classes use.
package connector;

public interface ListenerHandle {
}
