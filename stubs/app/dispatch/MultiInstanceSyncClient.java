// Stand-in for Room's MultiInstanceInvalidationClient: only the members the app's merged classes use.
package app.dispatch;

public class MultiInstanceSyncClient {
    public TableChangeTracker tracker;

    public abstract static class ClientObserver extends TableChangeTracker.Observer {
    }
}
