package jobs;

import app.callback.TemplateDownloadCallback;

import com.dorvabex.template.poster.maker.marketing.activity.TemplateActivity;

/**
 * Tag 6: the music was merged into the video at second; the export dialog closes and the video is
 * announced.
 */
public final class PairTask implements Runnable {
    public final int c;
    public final Object first;
    public final Object second;

    public PairTask(int tag, Object first, Object second) {
        this.c = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        TemplateActivity activity = ((TemplateDownloadCallback) this.first).activity;
        if (activity.infoDialog != null && activity.infoDialog.isShowing()) {
            activity.infoDialog.dismiss();
        }
        TemplateActivity.onVideoCreated(activity, (String) this.second);
    }
}
