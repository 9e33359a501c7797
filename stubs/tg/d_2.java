// Stand-in for RxJava's ConsumerSingleObserver (shrunken name): the value goes to the consumer unless disposed.
package tg;

import android.support.v4.media.a_2;
import android.util.Log;

public class d_2<T> extends streams.Observable.Flag implements a_2.Observer<T> {
    private final pg.b_2 onSuccess;

    public d_2(pg.b_2 onSuccess) {
        this.onSuccess = onSuccess;
    }

    @Override
    public void onSuccess(T value) {
        if (!disposed) {
            onSuccess.accept(value);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (!disposed) {
            Log.e("RxJava", "The exception was not handled due to missing onError handler", error);
        }
    }
}
