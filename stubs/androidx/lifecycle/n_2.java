// Stand-in for AndroidX LifecycleRegistry (shrunken name): keeps its observers and the last event.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class n_2 extends h_2 {
    public final m_2 owner;
    public final List<LifecycleObserver> observers = new ArrayList<>();
    public h_2.a_2 last;

    public n_2(m_2 owner) {
        this.owner = owner;
    }

    // addObserver
    public void a(LifecycleObserver observer) {
        addObserver(observer);
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    // handleLifecycleEvent
    public void f(h_2.a_2 event) {
        last = event;
    }
}
