// Stand-in for ExoPlayer's PlaylistTimeline: only what the app's merged classes use.
package player;

public class ConcatenatedTimeline extends MediaTimeline {
    public MediaTimeline[] timelines = new MediaTimeline[0];

    @Override
    public boolean isEmpty() {
        return timelines.length == 0;
    }
}
