// Stand-in for AppLovin's bundled ExoPlayer (AudioRendererEventListener and its EventDispatcher): only what the app's merged classes call.
package com.applovin.exoplayer2.b;

import com.applovin.exoplayer2.c.e_2;

public interface g_2 {
    final class a_2 {
        public static void h(a_2 dispatcher, e_2 counters) {
        }

        public static void j(a_2 dispatcher, Exception error) {
        }
    }
}
