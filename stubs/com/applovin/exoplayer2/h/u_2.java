// Stand-in for AppLovin's bundled ExoPlayer (ProgressiveMediaSource and its Factory): only what the app's merged classes call.
package com.applovin.exoplayer2.h;

import com.applovin.exoplayer2.e.l_2;

public final class u_2 {
    public static final class a_2 {
        public static s_2 b(l_2 extractorsFactory) {
            return null;
        }
    }
}
