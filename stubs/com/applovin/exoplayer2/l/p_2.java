// Stand-in for AppLovin's bundled ExoPlayer (ListenerSet and its Event): only what the app's merged classes use.
package com.applovin.exoplayer2.l;

public final class p_2 {
    public interface a_2 {
        void invoke(Object listener);
    }
}
