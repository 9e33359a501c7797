/*
 * Click listener on the share screen. Its two actions are to close the screen after posting a
 * HomeEvent on the app bus, or to send the video through the package named in
 * R.string.snapPackage. The shared file is passed as a content URI from the app's own
 * FileProvider, and the receiving app gets a read grant for it.
 */
package app.callback;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import event.HomeEvent;
import util.RxBus;

import com.dorvabex.template.poster.maker.marketing.R;
import com.dorvabex.template.poster.maker.marketing.activity.ShareActivity;

/**
 * Action 0 posts a HomeEvent on the bus before finishing, so subscribers learn that the
 * share screen closed. Any other value shares videoFile to the package in R.string.snapPackage.
 */
public final class SnapShareClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int action = this.action;
        ShareActivity shareActivity = this.activity;
        switch (action) {
            case 0:
                // The event is posted before finish(), so any subscriber gets it while the screen
                // is still open.
                RxBus.getInstance().bus.b(new HomeEvent());
                shareActivity.finish();
                return;
            default:
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    // setPackage limits the intent to that one package, so no chooser is offered.
                    intent.setPackage(shareActivity.getString(R.string.snapPackage));
                    intent.setType("video/*");
                    // The authority is the app's package name plus ".provider". videoFile must lie
                    // under a path that this provider exposes.
                    Uri uri = FileProvider.getUriForFile(shareActivity.getApplicationContext(), shareActivity.getApplicationContext().getPackageName() + ".provider", shareActivity.videoFile);
                    // The read grant lets the receiving app read the URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    shareActivity.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(shareActivity.getApplicationContext(), shareActivity.getString(R.string.share_to_snap_error), Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }

    /**
     * Action 0 closes the screen. Every other value shares the video.
     */
    public SnapShareClickListener(ShareActivity shareActivity, int action) {
        this.action = action;
        this.activity = shareActivity;
    }

    public final ShareActivity activity;
    public final int action;
}
