/*
 * Close button handler for TemplateActivity. It disposes the download through DisposalHelper,
 * dismisses the loading dialog if it is showing, and finishes the activity.
 */
package app.callback;

import android.app.Dialog;
import android.view.View;

import com.dorvabex.template.poster.maker.marketing.activity.TemplateActivity;

import disposal.DisposalHelper;

public final class TemplateCloseClickListener implements View.OnClickListener {

    public final TemplateActivity activity;

    public TemplateCloseClickListener(TemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.downloadDisposable.getClass();
        DisposalHelper.dispose(activity.downloadDisposable);
        Dialog dialog = activity.loadingDialog;
        // A null or hidden dialog skips dismiss, so closing works whether or not it was ever
        // shown.
        if (dialog != null && dialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        activity.finish();
    }
}
