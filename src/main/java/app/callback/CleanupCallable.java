/*
 * Restores a template's working folder on a background call, and does so only when the poster has
 * changed. It deletes the unpacked folder named after the template, then unzips the template's
 * .zip from the same files directory again. Unless keepCache is set, it also removes the Image and
 * Music folders there.
 */
package app.callback;

import app.util.FileUris;

import com.dorvabex.template.poster.maker.marketing.activity.TemplateActivity;

import java.io.File;
import java.util.concurrent.Callable;

public final class CleanupCallable implements Callable {
    @Override
    public final Object call() {
        TemplateActivity templateActivity = this.owner.activity;
        // When posterChanged is false, no files are touched, but the call still returns TRUE.
        if (templateActivity.posterChanged) {
            File file = new File(templateActivity.getFilesDir() + File.separator + templateActivity.template.getName() + ".zip");
            File file2 = new File(templateActivity.getFilesDir() + File.separator + templateActivity.template.getName());
            if (file2.exists()) {
                // Removed with its files, so the unzip restores the template as it came.
                FileUris.delete(file2);
            }
            // The archive path is <filesDir>/<template name>.zip. It is unzipped even when the old
            // folder did not exist.
            templateActivity.unzipTemplate(file.getPath());
            // keepCache true leaves the Image and Music folders in place. Only false deletes them.
            if (!this.keepCache) {
                File file3 = new File(templateActivity.getFilesDir(), "Image");
                File file4 = new File(templateActivity.getFilesDir(), "Music");
                if (file3.exists()) {
                    FileUris.delete(file3);
                }
                if (file4.exists()) {
                    FileUris.delete(file4);
                }
            }
        }
        // The result is TRUE on every path, so callers cannot tell from it whether any cleanup
        // ran.
        return Boolean.TRUE;
    }

    public CleanupCallable(TemplateExportSubscriber templateExportSubscriber, boolean keepCache) {
        this.owner = templateExportSubscriber;
        this.keepCache = keepCache;
    }

    public final boolean keepCache;
    public final TemplateExportSubscriber owner;
}
