/*
 * Runs one of two jobs chosen by mode, taking its inputs from first and second, which call casts
 * to the types that mode expects. Mode 0 downloads a file through a TemplateActivity into the
 * template's folder and returns the downloaded path, or an empty string after cleaning up when the
 * download fails. Any other mode runs a wrapped Callable, stores its result in the task's b field
 * and counts down the latch held in the task's c field. That lets another thread wait for the
 * result.
 */
package app.callback;

import com.dorvabex.template.poster.maker.marketing.activity.TemplateActivity;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

public final class LatchedCallable implements Callable {
    public final int mode;
    public final Object first;
    public final Object second;

    @Override
    public final Object call() throws Exception {
        switch (this.mode) {
            case 0:
                TemplateActivity activity = (TemplateActivity) this.first;
                String filePath = (String) this.second;
                String downloadedPath;
                try {
                    downloadedPath = activity.downloadFile(filePath, activity.template.getFolderPath());
                } catch (Exception e) {
                    // An exception is a failed download too, so it takes the null branch below.
                    e.getMessage();
                    downloadedPath = null;
                }
                // A null result means the download failed, so the partial file is removed
                if (downloadedPath == null) {
                    activity.loadingDialog.dismiss();
                    File file = new File(filePath);
                    if (file.exists()) {
                        file.delete();
                        // Both failure branches return an empty string rather than null. A caller
                        // checks for "" to detect a failed download, whether or not a leftover
                        // file existed.
                        return "";
                    }
                    return "";
                }
                return downloadedPath;
            default:
                m2.u_2 task = (m2.u_2) this.first;
                Callable callable = (Callable) this.second;
                Object latch = task.c;
                try {
                    // On success this returns null, and the wrapped result is reachable only
                    // through task.b.
                    task.b = callable.call();
                    return null;
                } finally {
                    CountDownLatch countDownLatch = (CountDownLatch) latch;
                    if (countDownLatch != null) {
                        countDownLatch.countDown();
                    }
                }
        }
    }

    public LatchedCallable(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }
}
