package app.callback;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * A scan-completion callback in which the scanned path and URI are not used.
 */
public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String str, Uri uri) {
    }

    public MediaScanListener() {
    }
}
