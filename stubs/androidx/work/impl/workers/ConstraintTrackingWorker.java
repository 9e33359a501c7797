// Stand-in for AndroidX WorkManager's ConstraintTrackingWorker: f its future, g the delegate, d/e the lock and its flag.
package androidx.work.impl.workers;

import android.content.Context;

import androidx.work.l_2;

public class ConstraintTrackingWorker extends l_2 {
    public final w2.c<l_2.a_2> f = new w2.c<>();
    public l_2 g;
    public final Object d = new Object();
    public volatile boolean e;

    public ConstraintTrackingWorker(Context context, Params params) {
        super(context, params);
    }

    @Override
    public qb.c<l_2.a_2> startWork() {
        getBackgroundExecutor().execute(new app.dispatch.TaggedJobRunnable(this, 7));
        return f;
    }
}
