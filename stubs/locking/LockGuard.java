// Stand-in for datatransport's SynchronizationGuard (second name) and its CriticalSection: only what the app's merged classes use.
package locking;

public interface LockGuard {
    Object b(GuardedWork work);

    interface GuardedWork {
        Object perform();
    }
}
