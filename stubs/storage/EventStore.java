// Stand-in for datatransport's EventStore: only what the app's merged classes use.
package storage;

import transport.DeliveryContext;

public interface EventStore {
    void cleanUp();

    Iterable<DeliveryContext> activeContexts();

    interface Transform {
        Object apply(Object value);
    }
}
