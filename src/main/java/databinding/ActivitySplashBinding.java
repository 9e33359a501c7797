/*
 * Finds the six views of the splash screen under root: the root view, the policy layout, its
 * checkbox, the continue button and two link texts.
 */
package databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.dorvabex.template.poster.maker.marketing.R;

// Binding of layout/activity_splash.xml: one field per view the code uses, found by the id of the same name.
public class ActivitySplashBinding extends ViewDataBinding {
    public final View rootView;
    public final View policyLayout;
    public final CheckBox policyCheck;
    public final TextView continueButton;
    public final TextView policyText;
    public final TextView footerText;

    public ActivitySplashBinding(View root) {
        super(root);
        // View.findViewById also matches root itself, so rootView is root when root carries that
        // id.
        rootView = root.findViewById(R.id.rootView);
        policyLayout = root.findViewById(R.id.policyLayout);
        policyCheck = root.findViewById(R.id.policyCheck);
        continueButton = root.findViewById(R.id.continueButton);
        policyText = root.findViewById(R.id.policyText);
        footerText = root.findViewById(R.id.footerText);
    }
}
