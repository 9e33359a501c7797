// Stand-in for AppLovin's bundled ExoPlayer (a spherical video view's update): only what the app's merged classes call.
package com.applovin.exoplayer2.m.a;

public final class i {
    public static void a(i view) {
    }
}
