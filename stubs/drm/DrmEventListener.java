// Stand-in for ExoPlayer's DrmSessionEventListener and its EventDispatcher: only what the app's merged classes use.
package drm;

public interface DrmEventListener {
    class Dispatcher {
        public void dispatch() {
        }
    }
}
