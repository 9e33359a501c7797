// Stand-in for AppLovin's bundled ExoPlayer (a player control view's update): only what the app's merged classes call.
package com.applovin.exoplayer2.ui;

public final class f_2 {
    public static void u(f_2 view) {
    }
}
