/*
 * Once a scan completes, logs at error level, with tag MediaScannerConnection, the path of the
 * activity's backupFile, reached through task and its subscriber. The path and uri the scanner
 * reports are ignored.
 */
package app.callback;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

public final class OutputScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final ExportFinishTask task;

    public OutputScanListener(ExportFinishTask task) {
        this.task = task;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        StringBuilder message = new StringBuilder("outputFile: ");
        message.append(this.task.subscriber.activity.backupFile.getPath());
        Log.e("MediaScannerConnection", message.toString());
    }
}
