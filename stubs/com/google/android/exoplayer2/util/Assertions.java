// Stand-in for ExoPlayer's Assertions: only checkState, which this app calls.
package com.google.android.exoplayer2.util;

public final class Assertions {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
