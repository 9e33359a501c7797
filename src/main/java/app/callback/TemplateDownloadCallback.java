/*
 * Download listener for a TemplateActivity that posts its UI work to the UI thread. Failure posts
 * TaggedUiRunnable with tag 10, and progress posts MergeProgressTask with a whole percentage.
 * Success first deletes the Image and Music folders in the app's files directory, then posts
 * MergeDoneTask with the template name.
 */
package app.callback;

import app.dispatch.TaggedUiRunnable;

import com.dorvabex.template.poster.maker.marketing.activity.TemplateActivity;

import download.DownloadListener;

import java.io.File;

import app.util.FileUris;

public final class TemplateDownloadCallback implements DownloadListener {
    public final TemplateActivity activity;
    public final String name;

    public TemplateDownloadCallback(TemplateActivity activity, String name) {
        this.activity = activity;
        this.name = name;
    }

    @Override
    public final void onFailed() {
        activity.runOnUiThread(new TaggedUiRunnable(this,10));
    }

    @Override
    public final void onProgress(float progress) {
        // The value is multiplied by 100 and truncated toward zero, e.g. 0.457 gives 45.
        activity.runOnUiThread(new MergeProgressTask((int) (progress * 100),2, this));
    }

    @Override
    public final void onSuccess() {
        File imageDir = new File(activity.getFilesDir(), "Image");
        File musicDir = new File(activity.getFilesDir(), "Music");
        // Deletion runs on the thread that reported success, before the UI task is posted.
        if (imageDir.exists()) {
            FileUris.delete(imageDir);
        }
        if (musicDir.exists()) {
            FileUris.delete(musicDir);
        }
        activity.runOnUiThread(new MergeDoneTask(6, this, name));
    }
}
