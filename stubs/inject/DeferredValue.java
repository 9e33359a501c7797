// Stand-in for Firebase components' Deferred and its DeferredHandler: only what the app's merged classes use.
package inject;

public interface DeferredValue {
    interface Handler {
        void handle(ValueProvider provider);
    }
}
