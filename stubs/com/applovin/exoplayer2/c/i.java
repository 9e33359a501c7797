// Stand-in for AppLovin's bundled ExoPlayer (DecoderOutputBuffer and its Owner): only what the app's merged classes use.
package com.applovin.exoplayer2.c;

public abstract class i {
    public interface a_2 {
        void releaseOutputBuffer(i buffer);
    }
}
