// Stand-in for Firebase components' Provider: only what the app's merged classes use.
package inject;

public interface ValueProvider<T> {
    T get();
}
