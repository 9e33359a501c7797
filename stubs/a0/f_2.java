// Stand-in for ExoPlayer's default onTimelineChanged (shrunken name): does nothing.
package a0;

public final class f_2 {
    public static void a(com.google.android.exoplayer2.Player.Listener listener, com.google.android.exoplayer2.Timeline timeline, int reason) {
    }
}
