// Stand-in for RxJava's Single.fromCallable (shrunken name).
package ug;

import java.util.concurrent.Callable;

import android.support.v4.media.a_2;

public class e_2<T> extends a_2<T> {
    private final Callable<? extends T> callable;

    public e_2(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // Unlike RxJava, no onSubscribe call or disposal check precedes the callable.
        T value;
        try {
            value = callable.call();
            if (value == null) {
                throw new NullPointerException("The callable returned a null value");
            }
        } catch (Throwable error) {
            observer.onError(error);
            return;
        }
        observer.onSuccess(value);
    }
}
