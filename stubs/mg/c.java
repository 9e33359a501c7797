// Stand-in for RxJava's Observer (shrunken name): a = onSubscribe, b = onNext.
package mg;

public interface c {
    void a(ng.b_2 disposable);

    void b(Object value);

    void onComplete();

    void onError(Throwable error);
}
