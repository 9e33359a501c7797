// Stand-in for AppLovin's bundled ExoPlayer (a Bundleable creator): only what the app's merged classes call.
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class ba_2 {
    public static g_2 b(Bundle bundle) {
        return null;
    }
}
