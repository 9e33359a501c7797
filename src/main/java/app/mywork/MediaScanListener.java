/*
 * Scan-completed callback that ignores its result; neither the scanned path nor the URI is used.
 */
package app.mywork;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public MediaScanListener() {
    }

    @Override
    public final void onScanCompleted(String filePath, Uri uri) {
    }
}
