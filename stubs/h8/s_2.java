// Stand-in for ExoPlayer's UnsupportedDrmException: only what the app's merged classes use.
package h8;

public class s_2 extends Exception {
    public s_2(Exception cause) {
        super(cause);
    }
}
