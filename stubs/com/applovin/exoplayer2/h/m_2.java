// Stand-in for AppLovin's bundled ExoPlayer (MediaLoadData): only what the app's merged classes use.
package com.applovin.exoplayer2.h;

public final class m_2 {
}
