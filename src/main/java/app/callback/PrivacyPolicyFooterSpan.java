/*
 * Clickable text span on the splash screen that opens the privacy policy screen.
 */
package app.callback;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dorvabex.template.poster.maker.marketing.activity.PrivacyPolicyActivity;
import com.dorvabex.template.poster.maker.marketing.activity.SplashActivity;

/**
 * Opens the privacy policy screen with "from" set to 2.
 */
public final class PrivacyPolicyFooterSpan extends ClickableSpan {
    public final SplashActivity activity;

    public PrivacyPolicyFooterSpan(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, PrivacyPolicyActivity.class);
        // Value 2 marks this span as the source, while the sibling link span sends 1, so the
        // policy screen can tell them apart.
        intent.putExtra("from", 2);
        activity.startActivity(intent);
    }
}
