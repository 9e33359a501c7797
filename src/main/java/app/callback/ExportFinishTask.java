/*
 * Finishes an export for TemplateExportSubscriber by first requesting a media scan of the
 * activity's backupFile. With saveFlag set it then calls mergeAudio with backupFile, musicPath and
 * outputName; otherwise it dismisses infoDialog and passes backupFile's path to onVideoCreated.
 */
package app.callback;

import android.media.MediaScannerConnection;

import com.dorvabex.template.poster.maker.marketing.activity.TemplateActivity;

import java.io.IOException;

public final class ExportFinishTask implements Runnable {
    public final TemplateExportSubscriber subscriber;
    public final boolean saveFlag;
    public final String outputName;

    public ExportFinishTask(TemplateExportSubscriber subscriber, boolean saveFlag, String outputName) {
        this.subscriber = subscriber;
        this.saveFlag = saveFlag;
        this.outputName = outputName;
    }

    @Override
    public final void run() {
        TemplateActivity templateActivity = this.subscriber.activity;
        // scanFile returns at once and reports to OutputScanListener later, so both branches run
        // without waiting for the scan.
        MediaScannerConnection.scanFile(templateActivity, new String[]{templateActivity.backupFile.getPath()}, null, new OutputScanListener(this));
        if (this.saveFlag) {
            try {
                TemplateActivity activity = this.subscriber.activity;
                TemplateActivity.mergeAudio(activity, activity.backupFile, activity.musicPath, this.outputName);
                return;
            } catch (IOException e) {
                // An IOException from mergeAudio is rethrown unchecked, since run() cannot declare
                // it.
                throw new RuntimeException(e);
            }
        } else {
            this.subscriber.activity.infoDialog.dismiss();
            TemplateActivity activity = this.subscriber.activity;
            TemplateActivity.onVideoCreated(activity, activity.backupFile.getPath());
        }
    }
}
