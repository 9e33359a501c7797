/*
 * Continue button handler on SplashActivity, gated by policyAccepted, which PolicyCheckedListener
 * keeps in step with the checkbox. Once the flag is set, it either starts the consent request and
 * hands control to ActionCallback with this listener, or records acceptance and moves to
 * LanguageActivity itself.
 */
package app.callback;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.dorvabex.template.poster.maker.marketing.R;
import com.dorvabex.template.poster.maker.marketing.activity.LanguageActivity;
import com.dorvabex.template.poster.maker.marketing.activity.SplashActivity;

import ads.InterstitialManager;

import app.listeners.ActionCallback;

import util.AppState;

public final class PolicyAcceptClickListener implements View.OnClickListener {
    public final SplashActivity activity;
    public PolicyAcceptClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SplashActivity activity = this.activity;
        if (activity.policyAccepted) {
            activity.adHelper.getClass();
            // Online, consent is requested first and ActionCallback continues. Offline,
            // acceptance is stored as is_ppolicy in Story_maker and the language screen opens at
            // once.
            if (InterstitialManager.isNetworkAvailable()) {
                // The progress dialog is shown before the request, and it is not dismissed
                // anywhere in this class.
                activity.progressDialog.show();
                activity.consentManager.requestConsent(activity, new ActionCallback(this));
            } else {
                SharedPreferences.Editor editor = activity.getSharedPreferences("Story_maker", Context.MODE_PRIVATE).edit();
                editor.putBoolean("is_ppolicy", true);
                editor.apply();
                Intent intent = new Intent(activity, LanguageActivity.class);
                boolean fromSettings = AppState.fromSettings;
                // IS_FROM_SETTINGS is always false on this path.
                intent.putExtra("IS_FROM_SETTINGS", false);
                activity.startActivity(intent);
                // finish removes the splash screen, so pressing back does not return to it.
                activity.finish();
            }
        } else {
            // Without acceptance the click only shows the click_checkbox_toast string, and nothing
            // is stored.
            Toast.makeText(activity, activity.getString(R.string.click_checkbox_toast), Toast.LENGTH_LONG).show();
        }
    }
}
