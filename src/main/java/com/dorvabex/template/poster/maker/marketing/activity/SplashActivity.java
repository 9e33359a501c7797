/*
 * Routes the launch from the "is_ppolicy" flag in the "Story_maker" preferences. When the flag is
 * set, onCreate hides the policy layout and picks one next step: a delayed permission screen, a
 * delayed intro, an app-open ad or a delayed Home. When it is unset, onCreate builds the consent
 * manager, a progress dialog and the tappable policy texts, and leaves the rest to the checkbox
 * and continue listeners. openActivity opens a screen and finishes the splash, and does nothing
 * once finishing, so a late second caller cannot open a second screen. Posted steps share handler,
 * which onDestroy empties.
 */
package com.dorvabex.template.poster.maker.marketing.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.dorvabex.template.poster.maker.marketing.R;
import com.dorvabex.template.poster.maker.marketing.Utils.AppClass;
import com.dorvabex.template.poster.maker.marketing.ad.AppOpenManager;

import ads.ConsentManager;
import ads.InterstitialManager;

import app.callback.OpenPermissionRunnable;
import app.callback.OpenStartUpRunnable;
import app.callback.PolicyAcceptClickListener;
import app.callback.PolicyCheckedListener;
import app.callback.PrivacyPolicyFooterSpan;
import app.callback.PrivacyPolicyLinkSpan;
import app.callback.SplashHandler;
import app.callback.SplashListener;
import app.callback.SplashToHomeRunnable;

import databinding.ActivitySplashBinding;

/**
 * Launcher. On the first run it asks for the privacy policy; once it was accepted ("is_ppolicy")
 * it routes to the permission screen, the intro or Home (the last through the app-open ad).
 */
public class SplashActivity extends BaseActivity {

    /**
     * Milliseconds the three posted routes wait before opening their screen.
     */
    public static final long SPLASH_DELAY = 2000;

    public ActivitySplashBinding binding;
    public boolean policyAccepted = false;
    /**
     * adHelper is set on every launch; consentManager and progressDialog only on the first-run
     * path, and they stay null when the policy was already accepted.
     */
    public InterstitialManager adHelper;
    public ConsentManager consentManager;
    public Dialog progressDialog;
    /**
     * Bound to the main looper, so posted routes run on the UI thread; onDestroy removes every
     * pending one.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        adHelper = InterstitialManager.getInstance(this);

        SharedPreferences preferences = getSharedPreferences("Story_maker", Context.MODE_PRIVATE);
        // The flag defaults to false, so a fresh install or cleared data takes the policy path
        // further down.
        if (preferences.getBoolean("is_ppolicy", false)) {
            binding.policyLayout.setVisibility(View.GONE);
            // Checks go in order and the first match wins: missing permission, then an unseen
            // intro, then the ad when the network is up and an app-open manager exists, else Home.
            // Example: permission granted, intro seen, no network gives Home after 2000 ms.
            if (!PermissionActivity.granted(this)) {
                handler.postDelayed(new OpenPermissionRunnable(this), SPLASH_DELAY);
            } else if (!preferences.getBoolean("Story_maker_intro", false)) {
                handler.postDelayed(new OpenStartUpRunnable(this), SPLASH_DELAY);
            } else if (InterstitialManager.isNetworkAvailable() && AppClass.appOpenManager != null) {
                // The app-open ad's dismiss, show failure or load failure opens Home.
                AppOpenManager appOpenManager = AppClass.appOpenManager;
                // The fallback listener is set before loadAd, so callbacks from this load find it
                // in place.
                appOpenManager.fallbackListener = new SplashHandler(new SplashListener(this));
                appOpenManager.loadAd(getString(R.string.ads_open_id));
            } else {
                handler.postDelayed(new SplashToHomeRunnable(this), SPLASH_DELAY);
            }
            // Returning here skips the first-run setup below, which is why consentManager and
            // progressDialog stay null on this path.
            return;
        }

        // Created once per process on the application context, which outlives this activity, and
        // reused by later launches.
        if (ConsentManager.instance == null) {
            ConsentManager.instance = new ConsentManager(getApplicationContext());
        }
        consentManager = ConsentManager.instance;

        progressDialog = new Dialog(this, R.style.WideDialog);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.dialog_progress);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Not cancelable: back presses and outside taps leave it open.
        progressDialog.setCancelable(false);

        binding.policyText.setText(linked(getString(R.string.scr_policy_agree), getString(R.string.scr_privacy_policy), new PrivacyPolicyLinkSpan(this)));
        // Without LinkMovementMethod the TextView passes no taps to its spans.
        binding.policyText.setMovementMethod(LinkMovementMethod.getInstance());
        // Here text and link are the same string, so the span covers the whole footer.
        binding.footerText.setText(linked(getString(R.string.scr_privacy_policy), getString(R.string.scr_privacy_policy), new PrivacyPolicyFooterSpan(this)));
        binding.footerText.setMovementMethod(LinkMovementMethod.getInstance());

        binding.policyCheck.setOnCheckedChangeListener(new PolicyCheckedListener(this));
        binding.continueButton.setOnClickListener(new PolicyAcceptClickListener(this));
    }

    // The link part of text (its first occurrence) opens the privacy policy through span.
    private static SpannableString linked(String text, String link, Object span) {
        SpannableString spannable = new SpannableString(text);
        // If link is missing, indexOf gives -1 and start falls back to 0, and the end is clamped
        // to the text length. Example: a 10-character text with a 4-character link at index 6
        // gives 6..10; with the link absent it gives 0..4.
        int start = Math.max(text.indexOf(link), 0);
        spannable.setSpan(span, start, Math.min(start + link.length(), text.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Opens the next screen once and closes the splash, whichever routing step or ad callback
     * comes first.
     */
    public final void openActivity(Class<?> screen) {
        // A second call after finish() sees isFinishing() and returns, so only the first caller
        // opens a screen.
        if (isFinishing()) {
            return;
        }
        startActivity(new Intent(this, screen));
        finish();
    }

    /**
     * Called after the policy hand-off has opened the language screen and finished this one;
     * nothing is left to do here.
     */
    public final void onPolicyAccepted() {
    }

    @Override
    public final void onDestroy() {
        // Passing null removes every pending runnable and message, so no delayed route starts a
        // screen after the splash is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
