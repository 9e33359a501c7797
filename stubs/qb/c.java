// Stand-in for Guava's ListenableFuture: only what the app's merged classes use.
package qb;

import java.util.concurrent.Executor;

public interface c<V> {
    void addListener(Runnable listener, Executor executor);
}
