/*
 * Handles the confirm button of a delete dialog: it closes the dialog, then deletes the chosen
 * item of the owning MyWorkFragment by the route the Android version allows. Above Android 10 it
 * asks MediaStore for a delete request that the user must confirm, started with request code 2020.
 * If that throws a recoverable security exception, it starts that exception's permission prompt
 * with code 2021 instead. On Android 10 and below it deletes the file directly, rescans it and
 * updates the list, adapter and empty state.
 */
package app.dialog;

import app.mywork.ItemCallback;
import app.mywork.MediaScanListener;
import app.mywork.MyWorkFragment;
import app.mywork.SecurityHelper;
import app.listeners.OnDeleteListener;

import android.app.Dialog;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.IntentSender;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.dorvabex.template.poster.maker.marketing.R;

import java.io.File;
import java.util.ArrayList;

import app.util.FileUris;

public final class DeleteClickListener implements View.OnClickListener {
    public final DeleteOptions owner;
    public final Dialog dialog;

    public DeleteClickListener(DeleteOptions owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed first, so it closes even when no listener is set or the deletion
        // fails.
        dialog.dismiss();
        OnDeleteListener listener;
        if ((listener = owner.listener) != null) {
            // The cast holds because DeleteOptions only ever stores an ItemCallback in listener.
            ItemCallback callback = (ItemCallback) listener;
            MyWorkFragment fragment = callback.fragment;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                // newer versions delete through a MediaStore request the user confirms
                String path = fragment.items.get(callback.position).path;
                Context con = fragment.getActivity();
                ArrayList<Uri> uris = new ArrayList<>();
                // MediaStore works on content URIs, so the file path is turned into one first; the
                // list holds only this item.
                uris.add(FileUris.getContentUri(fragment.getActivity(), path));
                ContentResolver cr = con.getContentResolver();
                try {
                    IntentSender sender = MediaStore.createDeleteRequest(cr, uris).getIntentSender();
                    try {
                        // Request code 2020 marks the delete confirmation in the fragment's result
                        // callback. This method leaves the list unchanged on this path.
                        fragment.startIntentSenderForResult(sender, 2020, null, 0, 0, 0, null);
                    } catch (IntentSender.SendIntentException e1) {
                        e1.printStackTrace();
                    }
                } catch (SecurityException e2) {
                    e2.printStackTrace();
                    // Only a recoverable refusal carries a prompt that lets the user allow it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && e2 instanceof RecoverableSecurityException) {
                        RecoverableSecurityException rSecure = (RecoverableSecurityException) e2;
                        IntentSender sender2 = SecurityHelper.getUserAction(rSecure).getActionIntent().getIntentSender();
                        try {
                            // Code 2021 sets this permission prompt apart from the 2020 delete
                            // request.
                            fragment.startIntentSenderForResult(sender2, 2021, null, 0, 0, 0, null);
                        } catch (IntentSender.SendIntentException e1) {
                            e1.printStackTrace();
                        }
                    }
                }
            } else {
                // This path takes the item at selectedIndex, while the newer path uses the
                // callback's position.
                File file = new File(fragment.items.get(fragment.selectedIndex).path);
                // If delete() returns false nothing else happens. Only a removed file leads to the
                // rescan, list removal, toast and adapter update.
                if (file.delete()) {
                    MediaScannerConnection.scanFile(fragment.getActivity(), new String[]{file.getPath()}, null, new MediaScanListener());
                    // The item is removed before notifyItemRemoved, so the adapter's data already
                    // matches when it is told of the removal.
                    fragment.items.remove(fragment.selectedIndex);
                    Toast.makeText(fragment.getActivity(), fragment.getString(R.string.delete_successfully), Toast.LENGTH_SHORT).show();
                    if (fragment.adapter != null) {
                        fragment.adapter.notifyItemRemoved(fragment.selectedIndex);
                    }
                    fragment.updateEmptyState();
                }
            }
        }
    }
}
