// Stand-in for AppLovin's bundled ExoPlayer (a subtitle decoder's output release): only what the app's merged classes call.
package com.applovin.exoplayer2.i;

public final class d_2 {
    public void a(k_2 buffer) {
    }
}
