/*
 * Click listener for the home screen's exit dialog. It dismisses the dialog and then finishes the
 * activity together with every activity below it in the same task.
 */
package app.callback;

import android.app.Dialog;
import android.view.View;

import com.dorvabex.template.poster.maker.marketing.activity.HomeActivity;

public final class ExitDialogClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int action = this.action;
        Dialog dialog = this.dialog;
        HomeActivity homeActivity = this.activity;
        // Both branches do the same thing, so the action value has no effect on the result.
        switch (action) {
            case 0:
                dialog.dismiss();
                homeActivity.finishAffinity();
                return;
            default:
                dialog.dismiss();
                homeActivity.finishAffinity();
                return;
        }
    }

    public ExitDialogClickListener(HomeActivity homeActivity, Dialog dialog, int action) {
        this.action = action;
        this.activity = homeActivity;
        this.dialog = dialog;
    }

    public final Dialog dialog;
    public final HomeActivity activity;
    public final int action;
}
