// Stand-in for AppLovin's bundled ExoPlayer (BinarySearchSeeker and its SeekTimestampConverter): only what the app's merged classes use.
package com.applovin.exoplayer2.e;

public abstract class a_2 {
    public interface d_2 {
        long timeUsToTargetTime(long timeUs);
    }
}
