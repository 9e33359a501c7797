// Stand-in for AppLovin's bundled ExoPlayer (VideoRendererEventListener and its EventDispatcher): only what the app's merged classes call.
package com.applovin.exoplayer2.m;

import com.applovin.exoplayer2.c.e_2;

public interface n_2 {
    final class a_2 {
        public static void f(a_2 dispatcher, String decoderName) {
        }

        public static void d(a_2 dispatcher, e_2 counters) {
        }
    }
}
