package app.callback;

import com.dorvabex.template.poster.maker.marketing.activity.TemplateActivity;

/**
 * Tag 6: the music was merged into the video at videoPath; the export dialog closes and the video is
 * announced.
 */
public final class MergeDoneTask implements Runnable {
    public final int tag;
    public final Object callback;
    public final Object videoPath;

    public MergeDoneTask(int tag, Object callback, Object videoPath) {
        this.tag = tag;
        this.callback = callback;
        this.videoPath = videoPath;
    }

    @Override
    public final void run() {
        TemplateActivity activity = ((TemplateDownloadCallback) this.callback).activity;
        if (activity.infoDialog != null && activity.infoDialog.isShowing()) {
            activity.infoDialog.dismiss();
        }
        TemplateActivity.onVideoCreated(activity, (String) this.videoPath);
    }
}
