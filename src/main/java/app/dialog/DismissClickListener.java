package app.dialog;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final DeleteOptions owner;
    public final Dialog dialog;

    /**
     * Closing the dialog is the only effect. The owner's delete listener is never called from this
     * button.
     */
    public DismissClickListener(DeleteOptions owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // the listener has no action for this button; only the dialog is closed
        dialog.dismiss();
    }
}
