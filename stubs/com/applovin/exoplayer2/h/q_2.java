// Stand-in for AppLovin's bundled ExoPlayer (MediaSourceEventListener and its EventDispatcher): only what the app's merged classes call.
package com.applovin.exoplayer2.h;

public interface q_2 {
    final class a_2 {
        public static void c(a_2 dispatcher, q_2 listener, m_2 data) {
        }
    }
}
