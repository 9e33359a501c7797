// Stand-in for Firebase components' Deferred (second name) and its handler: only what the app's merged classes use.
package lazy;

public interface LazyComponent {
    interface ReadyHandler {
        void onReady(ComponentProvider provider);
    }
}
