// Stand-in for AppLovin's bundled ExoPlayer (FlacStreamMetadata's sample lookup): only what the app's merged classes call.
package com.applovin.exoplayer2.e;

public final class p_2 {
    public long a(long timeUs) {
        return 0;
    }
}
