// Stand-in for Firebase components' Provider (as seen through a deferred component): only what the app's merged classes use.
package lazy;

public interface ComponentProvider {
    Object get();
}
