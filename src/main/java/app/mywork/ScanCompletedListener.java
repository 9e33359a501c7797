/*
 * Ignores each media scan completion that GalleryScanTask's deletions trigger.
 */
package app.mywork;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String str, Uri uri) {
    }
}
