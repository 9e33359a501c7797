// Stand-in for ExoPlayer's error event source (DRM session events): only what the app's merged classes use.
package errors;

public interface ErrorSource {
    interface Listener {
        void onError(Exception exception);
    }
}
