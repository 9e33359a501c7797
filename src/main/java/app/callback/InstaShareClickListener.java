/*
 * Click listener on the share screen. Action 0 closes the screen. Any other action sends the
 * screen's video file as a content URI to the single app whose package name is in
 * R.string.instaPack.
 */
package app.callback;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.dorvabex.template.poster.maker.marketing.R;
import com.dorvabex.template.poster.maker.marketing.activity.ShareActivity;

public final class InstaShareClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int action = this.action;
        ShareActivity shareActivity = this.activity;
        switch (action) {
            case 0:
                shareActivity.finish();
                return;
            default:
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    // setPackage limits the intent to that one package, so no chooser is offered.
                    intent.setPackage(shareActivity.getString(R.string.instaPack));
                    // The authority is the app's own package name plus ".provider". For example, a
                    // package "a.b" gives "a.b.provider". The file must lie under a path that this
                    // provider exposes.
                    Uri uri = FileProvider.getUriForFile(shareActivity.getApplicationContext(), shareActivity.getApplicationContext().getPackageName() + ".provider", shareActivity.videoFile);
                    // The read grant lets the receiving app read the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    intent.setType("video/*");
                    shareActivity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    Toast.makeText(shareActivity.getApplicationContext(), shareActivity.getString(R.string.share_to_insta_error), Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }

    public InstaShareClickListener(ShareActivity shareActivity, int action) {
        this.action = action;
        this.activity = shareActivity;
    }

    public final ShareActivity activity;
    public final int action;
}
