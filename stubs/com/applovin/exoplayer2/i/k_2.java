// Stand-in for AppLovin's bundled ExoPlayer (SubtitleOutputBuffer): only what the app's merged classes use.
package com.applovin.exoplayer2.i;

public abstract class k_2 extends com.applovin.exoplayer2.c.i {
}
