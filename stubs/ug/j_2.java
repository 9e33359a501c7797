// Stand-in for RxJava's Single.subscribeOn (shrunken name): the upstream runs on the scheduler.
package ug;

import android.support.v4.media.a_2;

public class j_2<T> extends a_2<T> {
    private final a_2<T> source;
    private final ah.a_2 scheduler;

    public j_2(a_2<T> source, ah.a_2 scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        scheduler.execute(() -> source.u(observer));
    }
}
