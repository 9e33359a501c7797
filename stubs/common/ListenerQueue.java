// Stand-in for ExoPlayer's ListenerSet: only what the app's merged classes use.
package common;

public class ListenerQueue {
    public interface FlagsCallback {
        void onFlags(Object listener, Flags flags);
    }
}
