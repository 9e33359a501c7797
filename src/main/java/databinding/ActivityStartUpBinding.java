package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.dorvabex.template.poster.maker.marketing.R;

// Binding of layout/activity_start_up.xml: one field per view the code uses, found by the id of the same name.
public class ActivityStartUpBinding extends ViewDataBinding {
    public final View firstSlide;
    public final View secondSlide;
    public final View startButton;

    public ActivityStartUpBinding(View root) {
        super(root);
        firstSlide = root.findViewById(R.id.firstSlide);
        secondSlide = root.findViewById(R.id.secondSlide);
        startButton = root.findViewById(R.id.startButton);
    }
}
