/*
 * Opens LanguageActivity from HomeActivity with IS_FROM_SETTINGS set to true. It keeps
 * languageButton disabled for 2000 ms, so repeated taps cannot start the activity twice.
 */
package app.callback;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.dorvabex.template.poster.maker.marketing.activity.HomeActivity;
import com.dorvabex.template.poster.maker.marketing.activity.LanguageActivity;

public final class LanguageSettingsClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public LanguageSettingsClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        final HomeActivity activity = this.activity;
        activity.binding.languageButton.setEnabled(false);
        Intent intent = new Intent(activity, LanguageActivity.class);
        intent.putExtra("IS_FROM_SETTINGS", true);
        activity.startActivity(intent);
        // The re-enable is posted on the main looper and is not tied to LanguageActivity
        // returning, so the button comes back after 2000 ms even while that activity is still
        // open.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public final void run() {
                activity.binding.languageButton.setEnabled(true);
            }
        }, 2000);
    }
}
