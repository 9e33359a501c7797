// Stand-in for AppLovin's bundled ExoPlayer (a subtitle decoder's output release): only what the app's merged classes call.
package com.applovin.exoplayer2.i;

public final class c_2 {
    public static void a(c_2 decoder, k_2 buffer) {
    }
}
