// Stand-in for RxJava's Single.doOnError (shrunken name): the consumer sees the error before the observer.
package ug;

import android.support.v4.media.a_2;

public class b_2<T> extends a_2<T> {
    private final a_2<T> source;
    private final pg.b_2 onError;

    public b_2(a_2<T> source, pg.b_2 onError) {
        this.source = source;
        this.onError = onError;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.u(new Observer<T>() {
            @Override
            public void onSuccess(T value) {
                observer.onSuccess(value);
            }

            @Override
            public void onError(Throwable error) {
                try {
                    onError.accept(error);
                } catch (Throwable inner) {
                    // RxJava sends a CompositeException of both; this stub adds inner as
                    // suppressed.
                    error.addSuppressed(inner);
                }
                observer.onError(error);
            }
        });
    }
}
