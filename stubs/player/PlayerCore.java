// Stand-in for ExoPlayer's ExoPlayerImpl: only what the app's merged classes use.
package player;

import java.util.ArrayList;
import java.util.List;

public class PlayerCore {
    public PlaybackLoop.Info playbackInfo;
    public final List<SourceHolder> holders = new ArrayList<>();
    public int pendingAcks;
    public boolean pendingDiscontinuity;
    public int pendingDiscontinuityReason;
    public int pendingChangeReason;
    public int maskingIndex;
    public long maskingPosition;

    /**
     * Only stores the info; ExoPlayer's version also compares the old and new state and notifies
     * listeners.
     */
    public void updatePlaybackInfo(PlaybackLoop.Info info, boolean positionDiscontinuity, int discontinuityReason,
            int timelineChangeReason, int changeReason, boolean seekProcessed) {
        playbackInfo = info;
    }

    public static class SourceHolder {
        public MediaTimeline timeline;
    }
}
