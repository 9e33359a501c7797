// Stand-in for Lottie's LottieTask under a readable name: the same class as e4.d0.
package animation;

import java.util.concurrent.Callable;

public class CompositionTask<T> extends e4.d0<T> {
    public CompositionTask(Callable<e4.c0_2<T>> callable) {
        super(callable);
    }

    public synchronized CompositionTask<T> addListener(ResultListener listener) {
        a.add(listener);
        if (d != null && d.a != null) {
            listener.onResult(d.a);
        }
        return this;
    }

    public synchronized CompositionTask<T> addFailureListener(ResultListener listener) {
        b.add(listener);
        if (d != null && d.b != null) {
            listener.onResult(d.b);
        }
        return this;
    }
}
