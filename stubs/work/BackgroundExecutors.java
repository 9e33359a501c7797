// Stand-in for a shared background executor of the messaging library.
package work;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutors {
    public static final ExecutorService SHARED = Executors.newCachedThreadPool();
}
