package tasks;

import app.callback.TemplateDownloadCallback;

import com.dorvabex.template.poster.maker.marketing.activity.TemplateActivity;

/**
 * Tag 2: the music merge is at value percent; it fills the second half of the export bar.
 */
public final class ValueTask implements Runnable {
    public final int value;
    public final int c;
    public final Object d;

    public ValueTask(int value, int tag, Object target) {
        this.value = value;
        this.c = tag;
        this.d = target;
    }

    @Override
    public final void run() {
        TemplateActivity activity = ((TemplateDownloadCallback) this.d).activity;
        if (activity.progressBar != null) {
            activity.progressBar.setProgressPercentage(50.0 + this.value / 2.0, true);
        }
    }
}
