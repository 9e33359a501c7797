// Stand-in for RxJava's Single (shrunken name): u = subscribe, w = subscribeOn.
package android.support.v4.media;

public abstract class a_2<T> {
    public interface Observer<T> {
        void onSuccess(T value);

        void onError(Throwable error);
    }

    protected abstract void subscribeActual(Observer<? super T> observer);

    public final void u(Observer<? super T> observer) {
        subscribeActual(observer);
    }

    public ug.j_2<T> w(ah.a_2 scheduler) {
        return new ug.j_2<>(this, scheduler);
    }
}
