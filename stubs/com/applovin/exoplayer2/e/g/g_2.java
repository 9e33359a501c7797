// Stand-in for AppLovin's bundled ExoPlayer (a container extractor's factory method): only what the app's merged classes call.
package com.applovin.exoplayer2.e.g;

import com.applovin.exoplayer2.e.h_2;

public final class g_2 {
    public static h_2[] g() {
        return null;
    }
}
