// Stand-in for ExoPlayer's Timeline: a type in the listener's signatures.
package com.google.android.exoplayer2;

public final class Timeline {
}
