// Stand-in for ListenableFuture: only what the app's merged classes use.
package concurrent;

import java.util.concurrent.Future;

public interface ObservableFuture<V> extends Future<V> {
}
