// Stand-in for AppLovin's bundled ExoPlayer (DecoderCounters): only what the app's merged classes use.
package com.applovin.exoplayer2.c;

public final class e_2 {
}
