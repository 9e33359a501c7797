/*
 * Finds the filter screen's views under root in the constructor and keeps them in final fields,
 * then points the alias fields at the views already found.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvabex.template.poster.maker.marketing.R;

/**
 * Views of activity_filter. The busy overlay is also reached as loadingLayout, loadingView,
 * progressLayout and progressView, the switch as effectSwitch.
 */
public class ActivityFilterBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final TextView doneButton;
    public final ImageView previewImage;
    public final Switch filterSwitch;
    public final RecyclerView filterRecycler;
    public final RecyclerView imageRecycler;
    public final FrameLayout loadingOverlay;

    /**
     * Five alias fields cover two views: effectSwitch is filterSwitch, and the four loading names
     * all hold loadingOverlay, so hiding one hides them all.
     */
    public final Switch effectSwitch;
    public final FrameLayout loadingLayout;
    public final FrameLayout loadingView;
    public final FrameLayout progressLayout;
    public final FrameLayout progressView;

    public ActivityFilterBinding(View root) {
        super(root);
        backButton = root.findViewById(R.id.backButton);
        doneButton = root.findViewById(R.id.doneButton);
        previewImage = root.findViewById(R.id.previewImage);
        filterSwitch = root.findViewById(R.id.filterSwitch);
        filterRecycler = root.findViewById(R.id.filterRecycler);
        imageRecycler = root.findViewById(R.id.imageRecycler);
        loadingOverlay = root.findViewById(R.id.loadingOverlay);
        // Copied after the lookups; if an id is missing from the layout, its aliases are null as
        // well.
        effectSwitch = filterSwitch;
        loadingLayout = loadingOverlay;
        loadingView = loadingOverlay;
        progressLayout = loadingOverlay;
        progressView = loadingOverlay;
    }
}
