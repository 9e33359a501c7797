/*
 * Relays a music download's outcome to MusicActivity: success posts a task carrying the saved path
 * to the UI thread, and failure closes the loading dialog and posts a failure task.
 */
package app.callback;

import com.dorvabex.template.poster.maker.marketing.activity.MusicActivity;
import download.DownloadListener;

import app.dispatch.TaggedUiRunnable;

public final class MusicDownloadListener implements DownloadListener {
    public final MusicActivity activity;
    public final String path;

    public MusicDownloadListener(MusicActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final void onProgress(float f) {
    }

    @Override
    public final void onSuccess() {
        // The path given to the constructor goes with the task, which runs on the UI thread.
        activity.runOnUiThread(new MusicCutDoneTask(4, this, path));
    }

    @Override
    public final void onFailed() {
        MusicActivity musicActivity = activity;
        // Dismisses only when a dialog exists and the activity is not finishing, which avoids
        // touching a window that is closing.
        if (musicActivity.loadingDialog != null && !musicActivity.isFinishing()) {
            musicActivity.loadingDialog.dismiss();
        }
        musicActivity.runOnUiThread(new TaggedUiRunnable(this, 8));
    }
}
