// Stand-in for AppLovin's bundled ExoPlayer (a comparator lambda merged under this name): only what the app's merged classes use.
package com.applovin.exoplayer2.g.f;

import java.util.Comparator;

public final class e_2 implements Comparator<Object> {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return 0;
    }
}
