// Stand-in for Firebase components' Deferred: only what the app's merged classes use.
package deferred;

public interface Deferred {
    interface Handler {
        void onAvailable(ComponentProvider provider);
    }
}
