// Stand-in for AppLovin's bundled ExoPlayer (a container extractor's factory method): only what the app's merged classes call.
package com.applovin.exoplayer2.e.f;

import com.applovin.exoplayer2.e.h_2;

public final class d_2 {
    public static h_2[] e() {
        return null;
    }
}
