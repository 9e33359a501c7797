package app.callback;

import com.dorvabex.template.poster.maker.marketing.activity.TemplateActivity;

/**
 * Tag 2: the music merge is at percent; it fills the second half of the export bar.
 */
public final class MergeProgressTask implements Runnable {
    public final int percent;
    public final int tag;
    public final Object callback;

    public MergeProgressTask(int percent, int tag, Object callback) {
        this.percent = percent;
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final void run() {
        TemplateActivity activity = ((TemplateDownloadCallback) this.callback).activity;
        if (activity.progressBar != null) {
            activity.progressBar.setProgressPercentage(50.0 + this.percent / 2.0, true);
        }
    }
}
