// Stand-in for ExoPlayer's MediaPeriod and its Callback: only what the app's merged classes use.
package j9;

public interface n_2 {
    interface a_2 {
    }
}
