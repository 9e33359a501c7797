/*
 * Dialog button handler that only closes its dialog, whichever button was pressed.
 */
package app.mywork;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

public final class CancelDialogListener implements DialogInterface.OnClickListener {

    public CancelDialogListener() {
    }

    @Override
    public final void onClick(@NonNull DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
