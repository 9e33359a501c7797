/*
 * Mirrors the policy checkbox into SplashActivity.policyAccepted, which PolicyAcceptClickListener
 * reads, and restyles the checkbox tint and continue button to match each change.
 */
package app.callback;

import android.widget.CompoundButton;

import com.dorvabex.template.poster.maker.marketing.R;
import com.dorvabex.template.poster.maker.marketing.activity.SplashActivity;

import androidx.core.content.ContextCompat;

public final class PolicyCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SplashActivity activity;

    public PolicyCheckedListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The flag is written on both branches, so unchecking clears it again.
        activity.policyAccepted = isChecked;
        if (isChecked) {
            activity.binding.policyCheck.setButtonTintList(ContextCompat.getColorStateList(activity, R.color.theme_color_2));
            activity.binding.continueButton.setBackgroundResource(R.drawable.bg_button);
            activity.binding.continueButton.setTextColor(ContextCompat.getColor(activity, R.color.white));
        } else {
            activity.binding.policyCheck.setButtonTintList(ContextCompat.getColorStateList(activity, R.color.invisible_color));
            // The button only looks disabled; setEnabled is never called, so it stays clickable
            // and the click handler checks policyAccepted instead.
            activity.binding.continueButton.setBackgroundResource(R.drawable.bg_button_disable);
            activity.binding.continueButton.setTextColor(ContextCompat.getColor(activity, R.color.invisible_color));
        }
    }
}
