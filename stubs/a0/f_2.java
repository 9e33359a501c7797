// Stand-in for ExoPlayer's default onTimelineChanged (shrunken name): does nothing.
package a0;

public final class f_2 {
    public static void a(c8.s0_2.a_2 listener, c8.c1_2 timeline, int reason) {
    }
}
