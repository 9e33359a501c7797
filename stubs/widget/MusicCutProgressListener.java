// Stand-in for ExoPlayer's Player listener/events types (named MusicCutProgressListener in the shrunk build): only what the app's merged classes use.
package widget;

import common.Flags;

public class MusicCutProgressListener {
    public interface Observer {
        void onEventFlags(EventFlags flags);
    }

    public static class EventFlags extends Flags {
    }
}
