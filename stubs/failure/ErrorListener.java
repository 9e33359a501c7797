// Stand-in for a library error callback: only what the app's merged classes use.
package failure;

public interface ErrorListener {
    void onError(Exception error);
}
