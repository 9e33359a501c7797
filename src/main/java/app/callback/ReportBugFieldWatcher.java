/*
 * Text watcher that validates ReportBugActivity's answer5Input field as the user edits it, once
 * the activity's submitted flag is set. Text that is blank after trimming gets a red border and
 * shows answer5Error. Any other text restores the grey border and hides the error. The before and
 * on-change callbacks are empty, so all checking happens after each edit.
 */
package app.callback;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import androidx.core.content.ContextCompat;

import com.dorvabex.template.poster.maker.marketing.R;
import com.dorvabex.template.poster.maker.marketing.activity.ReportBugActivity;

public final class ReportBugFieldWatcher implements TextWatcher {
    public final ReportBugActivity activity;

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public ReportBugFieldWatcher(ReportBugActivity reportBugActivity) {
        this.activity = reportBugActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Before a submit attempt, edits leave the field's styling alone, so errors appear only
        // after the user has tried to submit.
        if (this.activity.submitted) {
            // Trimming makes whitespace-only input count as empty. For example, "   " still shows
            // the red border and error.
            if (!TextUtils.isEmpty(this.activity.binding.answer5Input.getText().toString().trim())) {
                ReportBugActivity reportBugActivity = this.activity;
                reportBugActivity.binding.answer5Input.setBackground(ContextCompat.getDrawable(reportBugActivity, R.drawable.bg_round_corner_grey_border));
                this.activity.binding.answer5Error.setVisibility(View.GONE);
                return;
            }
            ReportBugActivity reportBugActivity2 = this.activity;
            reportBugActivity2.binding.answer5Input.setBackground(ContextCompat.getDrawable(reportBugActivity2, R.drawable.bg_round_corner_red_border));
            this.activity.binding.answer5Error.setVisibility(View.VISIBLE);
        }
    }
}
