// Stand-in for ExoPlayer's SsMediaSource: only the members this app names (no SmoothStreaming playback).
package com.google.android.exoplayer2.source.smoothstreaming;

public final class SsMediaSource {
    public static int B;

    public void x() {
    }
}
