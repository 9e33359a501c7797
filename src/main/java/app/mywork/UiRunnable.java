/*
 * Refreshes MyWorkFragment's views on the UI thread after background work; ResultConsumer posts it
 * with mode 0 or 1. Mode 0 follows loading, every other mode follows deletion.
 */
package app.mywork;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvabex.template.poster.maker.marketing.R;
import com.dorvabex.template.poster.maker.marketing.activity.HomeActivity;

public final class UiRunnable implements Runnable {
    public final int mode;
    public final MyWorkFragment fragment;

    @Override
    public final void run() {
        int currentMode = this.mode;
        MyWorkFragment myWorkFragment = this.fragment;
        switch (currentMode) {
            case 0:
                myWorkFragment.binding.loadingView.setVisibility(View.GONE);
                // The adapter is created on the first load and only notified afterwards.
                RecyclerView.Adapter myWorkAdapter = myWorkFragment.adapter;
                if (myWorkAdapter != null) {
                    myWorkAdapter.notifyDataSetChanged();
                } else {
                    myWorkFragment.setupAdapter();
                }
                myWorkFragment.updateEmptyState();
                return;
            default:
                // The dialog may be absent or already closed, so it is dismissed only while
                // showing.
                Dialog dialog = myWorkFragment.progressDialog;
                if (dialog != null && dialog.isShowing()) {
                    myWorkFragment.progressDialog.dismiss();
                }
                // After deletion nothing is selected, so the count reported to HomeActivity is
                // always 0; homeCallback must be a HomeActivity or the cast throws.
                myWorkFragment.selectedCount = 0;
                RecyclerView.Adapter myWorkAdapter2 = myWorkFragment.adapter;
                if (myWorkAdapter2 != null) {
                    myWorkAdapter2.notifyDataSetChanged();
                }
                int selectedCount = myWorkFragment.selectedCount;
                ((HomeActivity) myWorkFragment.homeCallback).updateSelection(selectedCount, true, false);
                Toast.makeText(myWorkFragment.getActivity(), myWorkFragment.getString(R.string.delete_download_successfully), Toast.LENGTH_SHORT).show();
                // Both modes end by updating the empty state for the changed list.
                myWorkFragment.updateEmptyState();
                return;
        }
    }

    public UiRunnable(MyWorkFragment myWorkFragment, int mode) {
        this.mode = mode;
        this.fragment = myWorkFragment;
    }
}
