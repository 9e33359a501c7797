// Stand-in for Firebase components' Provider (as seen through Deferred): only what the app's merged classes use.
package deferred;

public interface ComponentProvider {
    Object get();
}
