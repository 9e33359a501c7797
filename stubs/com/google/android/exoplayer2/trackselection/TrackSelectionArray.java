// Stand-in for ExoPlayer's TrackSelectionArray: a type in the listener's signatures.
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
}
