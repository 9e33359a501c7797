// Stand-in for an ExoPlayer media period callback: only what the app's merged classes use.
package j9;

public class l_2 implements n_2.a_2 {
    public void r() {
    }
}
