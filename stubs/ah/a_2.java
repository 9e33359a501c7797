// Stand-in for RxJava's Scheduler and Schedulers.IO (a = the io pool); main runs on the main looper.
package ah;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class a_2 implements Executor {
    private static final ExecutorService POOL = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "rx-io");
        thread.setDaemon(true);
        return thread;
    });
    public static final a_2 a = new a_2(false);
    public static final a_2 main = new a_2(true);

    private final boolean mainThread;
    private Handler handler;

    private a_2(boolean mainThread) {
        this.mainThread = mainThread;
    }

    @Override
    public void execute(Runnable runnable) {
        if (!mainThread) {
            // Runs the task at once on a shared cached pool of daemon threads, with no delayed
            // scheduling or cancellation as in RxJava.
            POOL.execute(runnable);
            return;
        }
        synchronized (this) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
        }
        handler.post(runnable);
    }
}
