package util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import streams.Observable;
import streams.Subject;

/**
 * The app's event bus: an event posted with bus.b(event) reaches every current subscriber of its
 * type.
 */
public final class RxBus {
    private static final RxBus instance = new RxBus();
    public final Subject<Object> bus = new Subject<>();
    // Each screen's subscriptions, kept while the screen lives.
    private final Map<Object, List<ng.b_2>> subscriptions = new WeakHashMap<>();

    public static RxBus getInstance() {
        return instance;
    }

    public <T> Observable<T> toObservable(Class<T> type) {
        return bus.ofType(type);
    }

    public synchronized void register(Object owner, ng.b_2 subscription) {
        List<ng.b_2> list = subscriptions.get(owner);
        if (list == null) {
            list = new ArrayList<>();
            subscriptions.put(owner, list);
        }
        list.add(subscription);
    }
}
