// Stand-in for ExoPlayer's PlaybackParameters: a type in the listener's signatures.
package com.google.android.exoplayer2;

public final class PlaybackParameters {
}
