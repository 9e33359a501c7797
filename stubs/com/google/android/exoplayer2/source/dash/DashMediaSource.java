// Stand-in for ExoPlayer's DashMediaSource: only the members this app names (no DASH playback).
package com.google.android.exoplayer2.source.dash;

public final class DashMediaSource {
    public static int P;

    public void A() {
    }
}
