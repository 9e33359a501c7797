package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvabex.template.poster.maker.marketing.R;

// Binding of layout/activity_language.xml: one field per view the code uses, found by the id of the same name.
public class ActivityLanguageBinding extends ViewDataBinding {
    public final View backButton;
    public final View doneButton;
    public final RecyclerView languageList;

    public ActivityLanguageBinding(View root) {
        super(root);
        backButton = root.findViewById(R.id.backButton);
        doneButton = root.findViewById(R.id.doneButton);
        languageList = root.findViewById(R.id.languageList);
    }
}
