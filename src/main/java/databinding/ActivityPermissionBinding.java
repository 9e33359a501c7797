package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.dorvabex.template.poster.maker.marketing.R;

// Binding of layout/activity_permission.xml: one field per view the code uses, found by the id of the same name.
public class ActivityPermissionBinding extends ViewDataBinding {
    public final View allowButton;

    public ActivityPermissionBinding(View root) {
        super(root);
        allowButton = root.findViewById(R.id.allowButton);
    }
}
