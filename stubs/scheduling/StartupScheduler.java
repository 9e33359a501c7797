// Stand-in for datatransport's WorkInitializer: only what the app's merged classes use.
package scheduling;

import storage.EventStore;
import transport.DeliveryContext;

public class StartupScheduler {
    public EventStore store;
    public Scheduler scheduler;

    public interface Scheduler {
        void schedule(DeliveryContext context, int attempt);
    }
}
