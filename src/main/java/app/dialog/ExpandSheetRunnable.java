/*
 * Opens a bottom sheet dialog fully once it is shown. It finds the dialog's design_bottom_sheet
 * frame, sets that frame's behavior to expanded, turns off hiding so a drag cannot hide the sheet,
 * and keeps the dialog cancelable. Both variants do the same work, and ShowDelayListener posts one
 * of them.
 */
package app.dialog;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.dorvabex.template.poster.maker.marketing.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ExpandSheetRunnable implements Runnable {
    public final int variant;
    public final DialogInterface dialog;
    public ExpandSheetRunnable(DialogInterface dialog, int variant) {
        this.variant = variant;
        this.dialog = dialog;
    }
    @Override
    public final void run() {
        switch (variant) {
            case 0:
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                // BottomSheetBehavior.from reads the behavior attached to that frame, so the
                // settings below act on the live sheet.
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.K = false;
                behavior.setHideable(false);
                // Because the dialog stays cancelable, the back press can still close the sheet
                // even though dragging cannot hide it.
                bottomSheetDialog.setCancelable(true);
                return;
            default:
                BottomSheetDialog bottomSheetDialog1 = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet1 = bottomSheetDialog1.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior behavior1 = BottomSheetBehavior.from(bottomSheet1);
                behavior1.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior1.K = false;
                behavior1.setHideable(false);
                bottomSheetDialog1.setCancelable(true);
        }
    }
}
