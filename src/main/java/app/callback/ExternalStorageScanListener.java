/*
 * Media-scan completion callback. Built with mode 0 it ignores the result. Any other mode logs the
 * scanned path and its content URI under the "ExternalStorage" tag.
 */
package app.callback;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

public final class ExternalStorageScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final int mode;

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        switch (this.mode) {
            case 0:
                break;
            default:
                Log.i("ExternalStorage", "Scanned " + str + ":" + uri);
                break;
        }
    }

    public ExternalStorageScanListener(int mode) {
        this.mode = mode;
    }
}
