package app.callback;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import com.dorvabex.template.poster.maker.marketing.activity.ShareActivity;

/**
 * Logs the activity's videoFile after a scan. The scanned path and uri passed in are ignored.
 */
public final class ShareScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final ShareActivity activity;

    public ShareScanListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Log.e("MediaScannerConnection", "outputFile:share " + this.activity.videoFile.getAbsolutePath());
    }
}
