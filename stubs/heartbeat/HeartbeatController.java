// Stand-in for Firebase's DefaultHeartBeatController: only what the app's merged classes use. Heartbeats are kept nowhere.
package heartbeat;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;

import inject.ValueProvider;
import useragent.AgentPublisher;

public class HeartbeatController {
    /**
     * Stores nothing here; Firebase's controller saves heartbeats to on-device storage.
     */
    public final ValueProvider<Storage> storageProvider = () -> (time, userAgent) -> { };
    public final ValueProvider<AgentPublisher> userAgentProvider;

    public HeartbeatController(Context context, String persistenceKey, Set<HeartbeatConsumer> consumers,
            ValueProvider<AgentPublisher> userAgentProvider, Executor executor) {
        this.userAgentProvider = userAgentProvider;
    }

    public interface Storage {
        void storeHeartbeat(long time, String userAgent);
    }
}
