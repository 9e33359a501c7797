// Stand-in for RxJava's PublishSubject (an event bus): b = onNext, delivered to every current subscriber.
package streams;

import java.util.concurrent.CopyOnWriteArrayList;

public final class Subject<T> extends Observable<T> {
    private final CopyOnWriteArrayList<mg.c> observers = new CopyOnWriteArrayList<>();

    @Override
    protected void subscribeActual(mg.c observer) {
        observers.add(observer);
        observer.a(new Flag() {
            @Override
            public void dispose() {
                super.dispose();
                observers.remove(observer);
            }
        });
    }

    public void b(Object value) {
        for (mg.c observer : observers) {
            observer.b(value);
        }
    }
}
