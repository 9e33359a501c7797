// Stand-in for the Facebook SDK's app-event forwarder: only what the app's merged classes use.
package eventrouting;

public class EventForwarder {
}
