/*
 * Scan-completion listener for MediaScannerConnection that ignores both of its arguments.
 */
package app.callback;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class NoOpScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String str, Uri uri) {
    }
}
