// Stand-in for a datatransport store operation run under the guard: only what the app's merged classes use.
package logstore;

public interface PendingOperation {
    Object execute();
}
