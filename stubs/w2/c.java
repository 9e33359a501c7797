// Stand-in for AndroidX SettableFuture (shrunken name): h sets the value once and runs the listeners.
package w2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class c<V> extends a_2<V> implements qb.c<V> {
    private final List<Runnable> listeners = new ArrayList<>();

    public boolean h(V value) {
        List<Runnable> toRun;
        synchronized (this) {
            // Unlike AndroidX, a null value leaves c_3 null, so a later h still succeeds.
            if (c_3 != null) {
                return false;
            }
            c_3 = value;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable r : toRun) {
            r.run();
        }
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        Runnable run = () -> executor.execute(listener);
        synchronized (this) {
            if (c_3 == null) {
                listeners.add(run);
                return;
            }
        }
        run.run();
    }
}
