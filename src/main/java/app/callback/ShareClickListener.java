/*
 * Handles two buttons on the share screen: one toggles video playback together with the play icon,
 * and the other sends the video file to a specific app. The send branch builds one SEND intent
 * with a FileProvider URI and tries the package names from the fbPackage resources in order,
 * stopping at the first that starts. Each failed attempt shows a toast before the next name is
 * tried, so when no package matches, the user sees five toasts.
 */
package app.callback;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.dorvabex.template.poster.maker.marketing.R;
import com.dorvabex.template.poster.maker.marketing.activity.ShareActivity;

public final class ShareClickListener implements View.OnClickListener {
    public final int mode;
    public final ShareActivity activity;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Pausing shows the play icon and starting playback hides it, so the icon always
                // reflects the new state.
                if (activity.binding.videoView.isPlaying()) {
                    activity.binding.videoView.pause();
                    activity.binding.playIcon.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.videoView.start();
                    activity.binding.playIcon.setVisibility(View.GONE);
                }
                break;
            default:
                ShareActivity share = activity;

                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("video/*");

                String authority = share.getApplicationContext().getPackageName() + ".provider";
                // The authority is the package name plus ".provider". videoFile must lie under a
                // path that this provider exposes.
                Uri uri = FileProvider.getUriForFile(share.getApplicationContext(), authority, share.videoFile);

                // The read grant lets the receiving app read the shared URI.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.putExtra("android.intent.extra.STREAM", uri);

                // Try each known Facebook package in turn
                try {
                    // setPackage limits the intent to that one package. startActivity throws
                    // ActivityNotFoundException when that package has no matching activity, which
                    // moves on to the next name.
                    shareIntent.setPackage(share.getString(R.string.fbPackage));
                    share.startActivity(shareIntent);
                } catch (ActivityNotFoundException notFound) {
                    Toast.makeText(share.getApplicationContext(), share.getString(R.string.share_to_fb_error), Toast.LENGTH_SHORT).show();

                    try {
                        // The same intent is reused, and setPackage replaces the earlier package
                        // name.
                        shareIntent.setPackage(share.getString(R.string.fbPackage1));
                        share.startActivity(shareIntent);
                    } catch (ActivityNotFoundException notFoundAlt1) {
                        Toast.makeText(share.getApplicationContext(), share.getString(R.string.share_to_fb_error), Toast.LENGTH_SHORT).show();

                        try {
                            shareIntent.setPackage(share.getString(R.string.fbPackage2));
                            share.startActivity(shareIntent);
                        } catch (ActivityNotFoundException notFoundAlt2) {
                            Toast.makeText(share.getApplicationContext(), share.getString(R.string.share_to_fb_error), Toast.LENGTH_SHORT).show();

                            try {
                                shareIntent.setPackage(share.getString(R.string.fbPackage3));
                                share.startActivity(shareIntent);
                            } catch (ActivityNotFoundException notFoundAlt3) {
                                Toast.makeText(share.getApplicationContext(), share.getString(R.string.share_to_fb_error), Toast.LENGTH_SHORT).show();

                                try {
                                    // This is the last package tried. If it fails too, only the
                                    // toast is shown.
                                    shareIntent.setPackage(share.getString(R.string.fbPackage4));
                                    share.startActivity(shareIntent);
                                } catch (ActivityNotFoundException notFoundAlt4) {
                                    Toast.makeText(share.getApplicationContext(), share.getString(R.string.share_to_fb_error), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                }
                break;
        }
    }

    public ShareClickListener(ShareActivity shareActivity, int i) {
        this.mode = i;
        this.activity = shareActivity;
    }
}
