// Stand-in for datatransport's SynchronizationGuard: only what the app's merged classes use.
package guard;

public interface SyncGuard {
    interface CriticalBlock {
        Object execute();
    }
}
