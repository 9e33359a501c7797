/*
 * Runnable that pushes one int value to a target chosen by kind. Kind 0 writes it as a percentage
 * on the template screen's progress text. Any other kind passes it, with false, to a
 * SideSheetBehavior's t() for the view that o refers to.
 */
package app.callback;

import android.view.View;

import com.dorvabex.template.poster.maker.marketing.activity.TemplateActivity;
import com.google.android.material.sidesheet.SideSheetBehavior;

public final class ProgressUpdateRunnable implements Runnable {
    @Override
    public final void run() {
        int kind = this.kind;
        int value = this.value;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((TemplateActivity) target).progressText.setText(value + " %");
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;
                // o.get() can return null, and in that case nothing is done.
                View view = (View) sideSheetBehavior.o.get();
                if (view != null) {
                    sideSheetBehavior.t(view, false, value);
                    return;
                }
                return;
        }
    }

    public ProgressUpdateRunnable(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    public final int value;
    public final int kind;
    public final Object target;
}
