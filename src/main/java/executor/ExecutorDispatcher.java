/*
 * Forwards submitted work to an o_2 built around the given ExecutorService. It also keeps a
 * Handler bound to the main looper.
 */
package executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

import v2.o_2;

public final class ExecutorDispatcher implements a_2 {
    public final o_2 serialExecutor;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Runs during field initialisation, before the constructor body assigns serialExecutor.
     */
    public final MainHandlerCallback mainLooperCallback = new MainHandlerCallback(this);

    public ExecutorDispatcher(ExecutorService executorService) {
        this.serialExecutor = new o_2(executorService);
    }

    public final void execute(Runnable runnable) {
        this.serialExecutor.execute(runnable);
    }
}
