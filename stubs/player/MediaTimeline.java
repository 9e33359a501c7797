// Stand-in for ExoPlayer's Timeline: only what the app's merged classes use.
package player;

public abstract class MediaTimeline {
    public abstract boolean isEmpty();
}
