package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvabex.template.poster.maker.marketing.R;

// Binding of layout/activity_music.xml: one field per view the code uses, found by the id of the same name.
public class ActivityMusicBinding extends ViewDataBinding {
    public final View backButton;
    public final View progressView;
    public final RecyclerView musicList;

    public ActivityMusicBinding(View root) {
        super(root);
        backButton = root.findViewById(R.id.backButton);
        progressView = root.findViewById(R.id.progressView);
        musicList = root.findViewById(R.id.musicList);
    }
}
