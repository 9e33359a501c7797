// Stand-in for ExoPlayer's DefaultTimeBar: only the members this app names.
package com.google.android.exoplayer2.ui;

public final class DefaultTimeBar {
    public static int P;

    public void g(boolean scrubbing) {
    }
}
