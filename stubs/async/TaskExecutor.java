// Stand-in for Firebase's DelegatingScheduledExecutorService: only what the app's merged classes use.
package async;

import java.util.concurrent.Executor;

public class TaskExecutor {
    public Executor delegate;
}
