// Stand-in for Firebase's HeartBeatConsumer: only what the app's merged classes use.
package heartbeat;

public interface HeartbeatConsumer {
}
