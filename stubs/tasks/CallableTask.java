// Stand-in for RxJava's Single.fromCallable under a readable name: the same class as ug.e_2.
package tasks;

import java.util.concurrent.Callable;

public class CallableTask<T> extends ug.e_2<T> {
    public CallableTask(Callable<? extends T> callable) {
        super(callable);
    }
}
