// Stand-in for ExoPlayer's ExoPlayerImplInternal (its playback info and update): only what the app's merged classes use.
package player;

public class PlaybackLoop {
    public static class Info {
        public MediaTimeline timeline;
    }

    public static class InfoUpdate {
        public Info playbackInfo;
        public int operationAcks;
        public boolean hasDiscontinuity;
        public int discontinuityReason;
        public boolean hasChangeReason;
        public int changeReason;
    }
}
