// Stand-in for AndroidX WorkManager's WorkConstraintsTracker (shrunken name): with no trackers every constraint is met.
package q2;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public class d_2 {
    public d_2(x.c trackers, ConstraintTrackingWorker callback) {
    }

    // replace the tracked work specs
    public void d(Iterable specs) {
    }

    // areAllConstraintsMet
    public boolean c(String workSpecId) {
        return true;
    }
}
