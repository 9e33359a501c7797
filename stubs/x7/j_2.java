// Stand-in for datatransport's WorkInitializer under its shrunken name: the same class as scheduling.StartupScheduler.
package x7;

import locking.LockGuard;

public final class j_2 extends scheduling.StartupScheduler {
    public LockGuard d;
}
