package tasks;

import android.content.Intent;

import app.callback.MusicDownloadListener;

import com.dorvabex.template.poster.maker.marketing.activity.MusicActivity;

/**
 * Tag 4: the song was cut to value; MusicActivity closes its dialog and returns the cut file as
 * "music_data".
 */
public final class UiTask implements Runnable {
    public final int c;
    public final Object d;
    public final Object e;

    public UiTask(int tag, Object target, Object value) {
        this.c = tag;
        this.d = target;
        this.e = value;
    }

    @Override
    public final void run() {
        MusicActivity activity = ((MusicDownloadListener) this.d).activity;
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        activity.setResult(-1, new Intent().putExtra("music_data", (String) this.e));
        activity.finish();
    }
}
