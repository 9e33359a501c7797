/*
 * Handles two kinds of click on the home screen: one moves the pager to its second page, and the
 * other shares every selected item from the media fragment in a single chooser. In the share
 * branch, the download button is disabled first, content URIs are built through the app's
 * FileProvider, and HomeOptionEnabler is posted to the main looper three seconds later whether or
 * not anything was shared.
 */
package app.callback;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;

import app.mywork.MyWorkFragment;
import app.model.VideoItem;

import com.dorvabex.template.poster.maker.marketing.R;
import com.dorvabex.template.poster.maker.marketing.activity.HomeActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * mode 0 moves the pager. Any other value runs the share.
 */
public final class HomeShareClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeActivity activity;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Index 1 is the pager's second page.
                activity.binding.viewPager.setCurrentItem(1);
                break;
            default:
                activity.binding.downloadButton.setEnabled(false);

                // With nothing selected, or no fragment, no chooser opens, but the delayed task
                // below is still posted.
                if (activity.selectedCount != 0) {
                    MyWorkFragment fragment = activity.mediaFragment;
                    if (fragment != null) {
                        ArrayList<Uri> uriList = new ArrayList<>();
                        Intent shareIntent = new Intent("android.intent.action.SEND_MULTIPLE");

                        // Share every selected item at once
                        ArrayList<VideoItem> items = fragment.items;
                        // A null or empty list leaves uriList empty, and the chooser still opens
                        // with no streams.
                        if (items != null && items.size() != 0) {
                            for (VideoItem item : items) {
                                if (item.selected) {
                                    File file = new File(item.path);
                                    // The authority must match the FileProvider this app declares,
                                    // or getUriForFile throws IllegalArgumentException.
                                    String authority = fragment.getActivity().getPackageName() + ".provider";
                                    Uri contentUri = FileProvider.getUriForFile(fragment.getActivity(), authority, file);
                                    uriList.add(contentUri);
                                }
                            }
                        }

                        shareIntent.setType(fragment.getString(R.string.all_type));
                        // The read grant lets receivers read the listed URIs.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        shareIntent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                        shareIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", uriList);
                        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        fragment.startActivity(Intent.createChooser(shareIntent, fragment.getString(R.string.share_with)));
                    }
                }

                // This is posted on every pass through this branch and runs 3000 ms later on the
                // main thread.
                new Handler(Looper.getMainLooper()).postDelayed(new HomeOptionEnabler(activity), 3000);
                break;
        }
    }

    public HomeShareClickListener(HomeActivity homeActivity, int i) {
        this.mode = i;
        this.activity = homeActivity;
    }
}
