/*
 * Carries out the two actions of a video row's overflow menu. Both start by casting the adapter's
 * listener to MyWorkFragment.Callbacks to reach the fragment, and store the row index in its
 * selectedIndex. Delete builds a custom confirmation dialog whose buttons get DismissClickListener
 * and DeleteClickListener, both sharing one DeleteOptions that holds an ItemCallback for the
 * fragment and index. Share turns the item's file into a content URI and opens the system chooser
 * with it.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import app.dialog.DeleteClickListener;
import app.dialog.DeleteOptions;
import app.dialog.DismissClickListener;
import app.mywork.ItemCallback;
import app.mywork.MyWorkFragment;

import com.dorvabex.template.poster.maker.marketing.R;

import java.io.File;

public final class MoreMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final int position;
    public final VideoAdapter adapter;

    public MoreMenuItemClickListener(VideoAdapter videoAdapter, int position) {
        this.adapter = videoAdapter;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        int position = this.position;
        VideoAdapter videoAdapter = this.adapter;
        switch (itemId) {
            case R.id.menu_delete:
                // The cast throws ClassCastException if the adapter's listener is not a
                // MyWorkFragment.Callbacks.
                MyWorkFragment myWorkFragment = ((MyWorkFragment.Callbacks) videoAdapter.listener).fragment;
                myWorkFragment.selectedIndex = position;
                FragmentActivity activity = myWorkFragment.getActivity();
                String message = myWorkFragment.getString(R.string.delete_download_msg);
                String deleteText = myWorkFragment.getString(R.string.action_Delete);
                String cancelText = myWorkFragment.getString(R.string.action_Cancel);
                // The texts are read once here and used both for DeleteOptions and for the
                // dialog's own views below.
                DeleteOptions deleteOptions = new DeleteOptions(activity, message, deleteText, cancelText, new ItemCallback(myWorkFragment, position));
                // Confirmation dialog for deleting the item
                Dialog dialog = new Dialog(activity, R.style.WideDialog_2);
                // It has to be requested before setContentView.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // With back and outside taps both disabled, only the two buttons can close the
                // dialog.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog_alert);
                dialog.setCanceledOnTouchOutside(false);
                // A transparent window background lets only the layout's own shape show.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.CENTER);
                // This flag makes the dialog window responsible for drawing the system bar
                // backgrounds.
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // Keep the navigation bar hidden while the dialog is shown
                int systemUiVisibility = dialog.getWindow().getDecorView().getSystemUiVisibility();
                // The new flags are OR-ed onto the current ones so flags already set stay; with
                // IMMERSIVE_STICKY a swipe shows the bars only for a while.
                dialog.getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                TextView titleView = (TextView) dialog.findViewById(R.id.txt_title);
                TextView messageView = (TextView) dialog.findViewById(R.id.txt_message);
                TextView cancelButton = (TextView) dialog.findViewById(R.id.btn_cancel);
                TextView doneButton = (TextView) dialog.findViewById(R.id.btn_done);
                // A null or empty message hides the view instead of leaving a blank gap.
                if (message != null && !message.equals("")) {
                    messageView.setVisibility(View.VISIBLE);
                    messageView.setText(message);
                } else {
                    messageView.setVisibility(View.GONE);
                }
                // The title is always hidden, so the dialog shows only the message and the two
                // buttons.
                titleView.setVisibility(View.GONE);
                cancelButton.setText(cancelText);
                doneButton.setText(deleteText);
                cancelButton.setOnClickListener(new DismissClickListener(deleteOptions, dialog));
                doneButton.setOnClickListener(new DeleteClickListener(deleteOptions, dialog));
                dialog.show();
                break;
            case R.id.menu_share:
                MyWorkFragment shareFragment = ((MyWorkFragment.Callbacks) videoAdapter.listener).fragment;
                shareFragment.selectedIndex = position;
                File file = new File(shareFragment.items.get(position).path);
                // The shared text is the app's store listing address, built from the package name.
                String shareText = "https://play.google.com/store/apps/details?id=" + shareFragment.getActivity().getPackageName();
                // The provider authority is the package name plus .provider; getUriForFile throws
                // IllegalArgumentException if the file lies outside the paths that provider is set
                // up to serve.
                Uri uri = FileProvider.getUriForFile(shareFragment.getActivity(), shareFragment.getActivity().getPackageName() + ".provider", file);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                String path = file.getPath();
                // The extension is the text after the last dot, so clip.mp4 gives mp4, which
                // MimeTypeMap maps to video/mp4; with no dot, lastIndexOf returns -1 and the whole
                // path is looked up.
                String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substring(path.lastIndexOf(".") + 1));
                intent.setType(mimeTypeFromExtension);
                // Without this read grant the receiving app could not open the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(Intent.EXTRA_SUBJECT, shareFragment.getResources().getString(com.appsflyer.adrevenue.R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                shareFragment.startActivity(Intent.createChooser(intent, shareFragment.getString(R.string.share_with)));
                break;
        }
        // The method reports false for every menu item, handled or not.
        return false;
    }
}
