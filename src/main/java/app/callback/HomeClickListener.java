/*
 * Home screen click listener. Action 0 jumps the view pager to its first page. Any other action
 * disables the share button, asks for confirmation before deleting saved work when something is
 * selected, and posts an EnableButtonRunnable three seconds later.
 */
package app.callback;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertController;

import app.mywork.CancelDialogListener;
import app.mywork.DeleteConfirmListener;
import app.mywork.MyWorkFragment;

import com.dorvabex.template.poster.maker.marketing.R;
import com.dorvabex.template.poster.maker.marketing.activity.HomeActivity;

public final class HomeClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int action = this.action;
        HomeActivity homeActivity = this.activity;
        switch (action) {
            case 0:
                // Page 0 is the first page of the view pager.
                homeActivity.binding.viewPager.setCurrentItem(0);
                return;
            default:
                homeActivity.binding.shareButton.setEnabled(false);
                // With nothing selected, no dialog is shown, but the delayed runnable below is
                // still posted.
                if (homeActivity.selectedCount != 0) {
                    MyWorkFragment myWorkFragment = homeActivity.mediaFragment;
                    // The dialog needs the My Work fragment for its activity and strings, so
                    // nothing is shown while mediaFragment is null.
                    if (myWorkFragment != null) {
                        androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(myWorkFragment.getActivity(), R.style.AlertDialogCustom);
                        builder.a.f = myWorkFragment.getString(R.string.delete_download_msg);
                        builder.a.k = true;
                        String yesText = myWorkFragment.getString(R.string.action_yes);
                        DeleteConfirmListener deleteConfirmListener = new DeleteConfirmListener(myWorkFragment);
                        AlertController.b_2 params = builder.a;
                        // The positive button is labelled yes and runs DeleteConfirmListener with
                        // the fragment. The negative button uses CancelDialogListener.
                        params.g = yesText;
                        params.h = deleteConfirmListener;
                        String noText = myWorkFragment.getString(R.string.action_no);
                        CancelDialogListener cancelDialogListener = new CancelDialogListener();
                        AlertController.b_2 params2 = builder.a;
                        params2.i = noText;
                        params2.j = cancelDialogListener;
                        Dialog dialog = builder.create();
                        dialog.show();
                        // The window flags are changed only after show().
                        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        int systemUiVisibility = dialog.getWindow().getDecorView().getSystemUiVisibility();
                        // The three flags are OR-ed into the current value, so the flags already
                        // set stay set.
                        dialog.getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    }
                }
                // Posted on the main looper 3000 ms after the click, whether or not a dialog was
                // shown.
                new Handler(Looper.getMainLooper()).postDelayed(new EnableButtonRunnable(homeActivity), 3000);
                return;
        }
    }

    public HomeClickListener(HomeActivity homeActivity, int action) {
        this.action = action;
        this.activity = homeActivity;
    }

    public final HomeActivity activity;
    public final int action;
}
