// Stand-in for AppLovin's bundled ExoPlayer (Bundleable and its Creator): only what the app's merged classes use.
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface g_2 {
    interface a_2 {
        g_2 fromBundle(Bundle bundle);
    }
}
