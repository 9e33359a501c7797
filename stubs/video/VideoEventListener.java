// Stand-in for ExoPlayer's VideoRendererEventListener and its EventDispatcher: only what the app's merged classes use.
package video;

import decoding.DecoderStats;

public interface VideoEventListener {
    void onDecoderStats(DecoderStats stats);

    class Dispatcher {
        public VideoEventListener listener;
    }
}
