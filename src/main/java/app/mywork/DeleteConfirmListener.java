/*
 * Runs when the user confirms deleting the selected work files. From API 30 it collects content
 * URIs for the selected items and passes them to a system deletion prompt, whose result returns to
 * MyWorkFragment. On older versions it shows the fragment's progress dialog and starts a
 * background task instead. It reads the fragment's items and progressDialog fields directly.
 */
package app.mywork;

import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.NonNull;

import com.dorvabex.template.poster.maker.marketing.R;

import java.util.ArrayList;
import java.util.Iterator;

import app.model.VideoItem;
import observers.ConsumerObserver;
import tasks.CallableTask;
import app.util.FileUris;
import workers.WorkerSchedulers;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {

    public final MyWorkFragment fragment;

    public DeleteConfirmListener(MyWorkFragment myWorkFragment) {
        fragment = myWorkFragment;
    }

    @Override
    public final void onClick(@NonNull DialogInterface dialogInterface, int which) {
        // Dismissed before either path, so the confirmation dialog is gone before the system
        // prompt or the progress dialog appears.
        dialogInterface.dismiss();
        // From API 30 on, createDeleteRequest exists. Its result returns to the fragment as
        // DELETE_RQ.
        if (Build.VERSION.SDK_INT > 29) {
            // From Android 11 the system asks the user to confirm the deletion
            ContentResolver resolver = fragment.getActivity().getContentResolver();
            ArrayList<Uri> uris = new ArrayList();
            Iterator iterator = fragment.items.iterator();

            // Only items whose selected flag is set are gathered, so unselected files are never
            // put in the request.
            while (iterator.hasNext()) {
                VideoItem item = (VideoItem) iterator.next();
                if (item.selected) {
                    // Each stored file path becomes a content URI, the form that
                    // MediaStore.createDeleteRequest takes.
                    uris.add(FileUris.getContentUri(fragment.getActivity(), item.path));
                }
            }
            try {
                IntentSender req = MediaStore.createDeleteRequest(resolver, uris).getIntentSender();
                try {
                    fragment.startIntentSenderForResult(req, MyWorkFragment.DELETE_RQ, null, 0, 0, 0, null);
                } catch (IntentSender.SendIntentException sendException) {
                    // If the prompt cannot be sent, nothing is deleted and the list stays as it
                    // was.
                    sendException.printStackTrace();
                }
            } catch (SecurityException securityException) {
                securityException.printStackTrace();
                // Only a recoverable refusal carries a prompt that lets the user allow it.
                if (Build.VERSION.SDK_INT >= 26 && securityException instanceof RecoverableSecurityException) {
                    RecoverableSecurityException ex = (RecoverableSecurityException) securityException;
                    IntentSender req = SecurityHelper.getUserAction(ex).getActionIntent().getIntentSender();
                    try {
                        fragment.startIntentSenderForResult(req, 2021, null, 0, 0, 0, null);
                    } catch (IntentSender.SendIntentException sendException) {
                        sendException.printStackTrace();
                    }
                }
            }
        } else {
            if (fragment.progressDialog != null) {
                this.fragment.progressDialog.setMessage(fragment.getString(R.string.deleting));
                this.fragment.progressDialog.show();
            }
            // Uses the same task and consumer types as the fragment's first load, but in mode 1
            // rather than DEFAULT_MODE, running on the default worker scheduler.
            new CallableTask<>(new GalleryScanTask(this.fragment, 1)).w(WorkerSchedulers.DEFAULT).u(new ConsumerObserver<>(new ResultConsumer(this.fragment, 1)));
        }
    }
}
