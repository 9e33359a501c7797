// Stand-in for RxJava's Single.fromCallable under a readable name: the same class as ug.e_2.
package singles;

import java.util.concurrent.Callable;

public class CallableSource<T> extends ug.e_2<T> {
    public CallableSource(Callable<? extends T> callable) {
        super(callable);
    }
}
