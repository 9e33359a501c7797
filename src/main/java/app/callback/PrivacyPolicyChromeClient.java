/*
 * Web chrome client that copies a PrivacyPolicyActivity web view's page-loading progress onto the
 * activity's progress bar.
 */
package app.callback;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.dorvabex.template.poster.maker.marketing.activity.PrivacyPolicyActivity;

public final class PrivacyPolicyChromeClient extends WebChromeClient {
    public final PrivacyPolicyActivity activity;

    public PrivacyPolicyChromeClient(PrivacyPolicyActivity privacyPolicyActivity) {
        this.activity = privacyPolicyActivity;
    }

    @Override
    public final void onProgressChanged(WebView webView, int i) {
        super.onProgressChanged(webView, i);
        // WebView reports progress from 0 to 100, which is used as the bar's value directly with
        // no scaling.
        this.activity.binding.progressBar.setProgress(i);
    }
}
