// Stand-in for RxJava's ConsumerSingleObserver under a readable name: the same class as tg.d_2.
package observers;

public class ConsumerObserver<T> extends tg.d_2<T> {
    public ConsumerObserver(pg.b_2 onSuccess) {
        super(onSuccess);
    }
}
