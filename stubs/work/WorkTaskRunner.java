// Stand-in for AndroidX WorkManager's task runner: only the future holding its result.
package work;

import futures.BaseFuture;

public class WorkTaskRunner {
    public final BaseFuture resultFuture = new BaseFuture();
}
