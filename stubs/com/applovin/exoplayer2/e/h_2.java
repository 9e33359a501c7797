// Stand-in for AppLovin's bundled ExoPlayer (Extractor): only what the app's merged classes use.
package com.applovin.exoplayer2.e;

public interface h_2 {
}
