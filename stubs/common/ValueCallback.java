// Stand-in for ExoPlayer's ListenerSet.Event under a readable name: only what the app's merged classes use.
package common;

public interface ValueCallback {
    void invoke(Object listener);
}
