// Stand-in for AppLovin's bundled ExoPlayer (ProgressiveMediaExtractor and its Factory): only what the app's merged classes use.
package com.applovin.exoplayer2.h;

public interface s_2 {
    interface a_2 {
        s_2 createProgressiveMediaExtractor();
    }
}
