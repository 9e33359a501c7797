// Stand-in for RxJava's CompositeDisposable under readable names: disposed and resources mirror ng.a_2's d and e.
package rxdispose;

import rxutil.ResourceSet;

public class SubscriptionGroup extends ng.a_2 {
    public volatile boolean disposed;
    public Object resources;

    @Override
    protected xg.d_2 newSet() {
        return new ResourceSet();
    }

    @Override
    public boolean b(ng.b_2 disposable) {
        boolean added = super.b(disposable);
        synchronized (this) {
            resources = e;
        }
        return added;
    }

    public static void disposeAll(ResourceSet set) {
        g(set);
    }

    @Override
    public void dispose() {
        disposed = true;
        super.dispose();
        resources = null;
    }
}
