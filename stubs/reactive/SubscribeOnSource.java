// Stand-in for RxJava's Single.subscribeOn under a readable name: the same class as ug.j_2.
package reactive;

public class SubscribeOnSource<T> extends ug.j_2<T> {
    public SubscribeOnSource(android.support.v4.media.a_2<T> source, ah.a_2 scheduler) {
        super(source, scheduler);
    }
}
