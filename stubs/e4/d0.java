// Stand-in for Lottie's LottieTask (shrunken name): runs the load on a worker thread; d = the result,
// b = the failure listeners, b(value) = tell the success listeners; the result is set and handed out on the main looper.
package e4;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class d0<T> {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "lottie");
        thread.setDaemon(true);
        return thread;
    });

    public final ArrayList<z_2> a = new ArrayList<>();
    public final ArrayList<z_2> b = new ArrayList<>();
    public volatile c0_2<T> d;

    public d0(Callable<c0_2<T>> callable) {
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            c0_2<T> result;
            try {
                result = callable.call();
            } catch (Throwable e) {
                result = new c0_2<T>(e);
            }
            c0_2<T> done = result;
            main.post(() -> {
                d = done;
                new app.dispatch.TaggedUiRunnable(this, 11).run();
            });
        });
    }

    public void b(Object value) {
        ArrayList<z_2> listeners;
        synchronized (this) {
            listeners = new ArrayList<>(a);
        }
        for (z_2 listener : listeners) {
            listener.onResult(value);
        }
    }
}
