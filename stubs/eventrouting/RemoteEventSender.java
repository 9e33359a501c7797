// Stand-in for the Facebook SDK's RemoteServiceWrapper: only what the app's merged classes use. Events are sent nowhere.
package eventrouting;

import java.util.List;

public class RemoteEventSender {
    public static final RemoteEventSender INSTANCE = new RemoteEventSender();

    public void sendEvents(EventType type, String applicationId, List events) {
    }

    public enum EventType {
        CUSTOM_APP_EVENTS
    }
}
