// Stand-in for a Play-services executor chosen by mode: runs each task on the calling thread.
package executors;

import java.util.concurrent.Executor;

public final class ModeExecutor implements Executor {
    public ModeExecutor(int mode) {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
