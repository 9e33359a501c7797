/*
 * Runnable that ends the music picking screen by returning the cut file path to whichever screen
 * started it.
 */
package app.callback;

import android.app.Activity;
import android.content.Intent;

import com.dorvabex.template.poster.maker.marketing.activity.MusicActivity;

/**
 * Tag 4: the song was cut to cutPath; MusicActivity closes its dialog and returns the cut file as
 * "music_data".
 */
public final class MusicCutDoneTask implements Runnable {
    public final int tag;
    public final Object listener;
    public final Object cutPath;

    public MusicCutDoneTask(int tag, Object listener, Object cutPath) {
        this.tag = tag;
        this.listener = listener;
        this.cutPath = cutPath;
    }

    @Override
    public final void run() {
        // listener must be a MusicDownloadListener and cutPath a String, or the casts throw
        // ClassCastException.
        MusicActivity activity = ((MusicDownloadListener) this.listener).activity;
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        // The result is set before finish so the caller receives RESULT_OK with the path.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("music_data", (String) this.cutPath));
        activity.finish();
    }
}
