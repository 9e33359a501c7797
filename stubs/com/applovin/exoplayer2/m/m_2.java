// Stand-in for AppLovin's bundled ExoPlayer (VideoFrameReleaseHelper and its display listener): only what the app's merged classes use.
package com.applovin.exoplayer2.m;

import android.view.Display;

public final class m_2 {
    public static void a(m_2 helper, Display display) {
    }

    public interface b_2 {
        interface a_2 {
            void onDefaultDisplayChanged(Display display);
        }
    }
}
