/*
 * Connects a MusicActivity to TrimListener; it only stores the activity and declares no listener
 * methods.
 */
package app.callback;

import com.dorvabex.template.poster.maker.marketing.activity.MusicActivity;
import app.listeners.TrimListener;

public final class MusicActivityCallback implements TrimListener {
    public final MusicActivity activity;

    public MusicActivityCallback(MusicActivity activity) {
        this.activity = activity;
    }
}
