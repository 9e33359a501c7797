// Stand-in for ExoPlayer's player control view (shrunken name): only the members this app names.
package com.google.android.exoplayer2.ui;

public final class b_2 {
    public static int f0;

    public void j() {
    }
}
