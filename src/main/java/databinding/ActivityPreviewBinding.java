package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.dorvabex.template.poster.maker.marketing.R;

// Binding of layout/activity_preview.xml: one field per view the code uses, found by the id of the same name.
public class ActivityPreviewBinding extends ViewDataBinding {
    public final View backButton;
    public final View progressView;
    public final LottieAnimationView animationView;
    public final View playButton;

    public ActivityPreviewBinding(View root) {
        super(root);
        backButton = root.findViewById(R.id.backButton);
        progressView = root.findViewById(R.id.progressView);
        animationView = root.findViewById(R.id.animationView);
        playButton = root.findViewById(R.id.playButton);
    }
}
