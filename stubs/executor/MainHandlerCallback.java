// Stand-in for WorkManager's main-thread executor: runs on the dispatcher's main handler.
package executor;

import java.util.concurrent.Executor;

public final class MainHandlerCallback implements Executor {
    public final ExecutorDispatcher dispatcher;

    public MainHandlerCallback(ExecutorDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void execute(Runnable command) {
        dispatcher.mainHandler.post(command);
    }
}
