/*
 * When a dialog is shown, posts an ExpandSheetRunnable for it to the current thread's looper with
 * no delay, so the sheet expands on a later pass rather than inside the show callback.
 */
package app.dialog;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

public final class ShowDelayListener implements DialogInterface.OnShowListener {
    public final int variant;
    public ShowDelayListener(int variant) { this.variant = variant; }
    @Override
    public final void onShow(DialogInterface dialog) {
        switch (variant) {
            case 0:
                new Handler(Looper.myLooper()).postDelayed(new ExpandSheetRunnable(dialog, 0), 0L);
                return;
            default:
                new Handler(Looper.myLooper()).postDelayed(new ExpandSheetRunnable(dialog, 1), 0L);
                return;
        }
    }
}
