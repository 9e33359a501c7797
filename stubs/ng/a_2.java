// Stand-in for RxJava's CompositeDisposable: d = disposed, e = the held set, b = add, g = dispose a detached set.
package ng;

import java.util.ArrayList;

public class a_2 implements b_2 {
    public volatile boolean d;
    public Object e;

    protected xg.d_2 newSet() {
        return new xg.d_2();
    }

    public boolean b(b_2 disposable) {
        if (!d) {
            synchronized (this) {
                if (!d) {
                    if (e == null) {
                        e = newSet();
                    }
                    ((xg.d_2) e).add(disposable);
                    return true;
                }
            }
        }
        disposable.dispose();
        return false;
    }

    /**
     * Unlike RxJava, an exception thrown by one dispose here stops the loop, where RxJava disposes
     * the rest first and then rethrows.
     */
    public static void g(xg.d_2 set) {
        if (set != null) {
            for (b_2 disposable : new ArrayList<>(set)) {
                disposable.dispose();
            }
        }
    }

    @Override
    public void dispose() {
        if (d) {
            return;
        }
        xg.d_2 set;
        synchronized (this) {
            if (d) {
                return;
            }
            d = true;
            set = (xg.d_2) e;
            e = null;
        }
        g(set);
    }

    @Override
    public boolean isDisposed() {
        return d;
    }
}
