package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import com.dorvabex.template.poster.maker.marketing.R;

// Binding of layout/activity_privacy_policy.xml: one field per view the code uses, found by the id of the same name.
public class ActivityPrivacyPolicyBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final View contentLayout;
    public final WebView webView;
    public final View retryLayout;
    public final View retryButton;

    public ActivityPrivacyPolicyBinding(View root) {
        super(root);
        progressBar = root.findViewById(R.id.progressBar);
        contentLayout = root.findViewById(R.id.contentLayout);
        webView = root.findViewById(R.id.webView);
        retryLayout = root.findViewById(R.id.retryLayout);
        retryButton = root.findViewById(R.id.retryButton);
    }
}
