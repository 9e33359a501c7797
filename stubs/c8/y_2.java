// Stand-in for ExoPlayer's ExoPlayerImpl (shrunken name): L = setMediaItems, x = addListener.
// A plain player over android.media.MediaPlayer that reports buffering (2), ready (3), ended (4) and errors, posted to the main looper.
package c8;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class y_2 {
    private final Context context;
    private final CopyOnWriteArrayList<s0_2.a_2> listeners = new CopyOnWriteArrayList<>();
    private final Handler events = new Handler(Looper.getMainLooper());
    private List<g0_2> mediaItems;
    private MediaPlayer player;
    private Surface surface;
    boolean playWhenReady;

    y_2(Context context) {
        this.context = context;
    }

    public void L(List<g0_2> items) {
        this.mediaItems = items;
    }

    public void x(s0_2.a_2 listener) {
        listeners.add(listener);
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
        if (player != null) {
            player.setSurface(surface);
        }
    }

    void prepare() {
        if (mediaItems == null || mediaItems.isEmpty() || mediaItems.get(0).uri == null) {
            report(4);
            return;
        }
        report(2);
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            report(3);
            if (playWhenReady) {
                mp.start();
            }
        });
        player.setOnCompletionListener(mp -> report(4));
        player.setOnErrorListener((mp, what, extra) -> {
            fail(new RuntimeException("MediaPlayer error " + what + "/" + extra));
            return true;
        });
        try {
            player.setDataSource(context, mediaItems.get(0).uri);
            if (surface != null) {
                player.setSurface(surface);
            }
            player.prepareAsync();
        } catch (Exception e) {
            fail(e);
        }
    }

    void release() {
        listeners.clear();
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private void fail(Exception cause) {
        m_2 error = new m_2("Source error", cause);
        events.post(() -> {
            for (s0_2.a_2 listener : listeners) {
                listener.T(error);
            }
        });
        report(1);
    }

    private void report(int state) {
        events.post(() -> {
            for (s0_2.a_2 listener : listeners) {
                listener.Q(state, playWhenReady);
            }
        });
    }
}
