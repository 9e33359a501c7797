// Stand-in for AppLovin's bundled ExoPlayer (AnalyticsListener and its EventTime): only what the app's merged classes use.
package com.applovin.exoplayer2.a;

public interface b_2 {
    final class a_2 {
    }
}
