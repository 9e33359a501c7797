package com.dorvabex.template.poster.maker.marketing.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.dorvabex.template.poster.maker.marketing.R;

import app.callback.ActivityClickDispatcher;
import app.callback.PrivacyPolicyChromeClient;

import databinding.ActivityPrivacyPolicyBinding;

/**
 * The privacy policy page in a WebView with its load progress. A failed load shows the retry
 * panel; retry spins for two seconds and loads again.
 */
public class PrivacyPolicyActivity extends BaseActivity {

    public static final String POLICY_URL = "file:///android_asset/privacy_policy.html";

    public ActivityPrivacyPolicyBinding binding;
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy);
        binding.webView.setWebChromeClient(new PrivacyPolicyChromeClient(this));
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    binding.contentLayout.setVisibility(View.GONE);
                    binding.retryLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.retryButton.setOnClickListener(new ActivityClickDispatcher(this, 1));
        new PrivacyPolicyShowTask(this).run();
    }

    @Override
    public final void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Shows the page area with a percent progress bar and loads the policy.
     */
    public static class PrivacyPolicyShowTask implements Runnable {
        public final PrivacyPolicyActivity activity;

        public PrivacyPolicyShowTask(PrivacyPolicyActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            ActivityPrivacyPolicyBinding binding = activity.binding;
            binding.retryLayout.setVisibility(View.GONE);
            binding.progressBar.setIndeterminate(false);
            binding.progressBar.setProgress(0);
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.webView.loadUrl(POLICY_URL);
        }
    }
}
