// Stand-in for AppLovin's bundled ExoPlayer (a container extractor's factory method): only what the app's merged classes call.
package com.applovin.exoplayer2.e.j;

import com.applovin.exoplayer2.e.h_2;

public final class a_2 {
    public static h_2[] d() {
        return null;
    }
}
