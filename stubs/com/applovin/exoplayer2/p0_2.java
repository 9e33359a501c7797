// Stand-in for AppLovin's bundled ExoPlayer (a Facebook feature-check callback merged under this name): only what the app's merged classes use.
package com.applovin.exoplayer2;

public final class p0_2 implements com.facebook.internal.l_2.a_2 {
    public final int kind;

    public p0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void h(boolean enabled) {
    }
}
