/*
 * Holds direct references to the four home-fragment views, looked up once in the constructor by id
 * from the given root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvabex.template.poster.maker.marketing.R;

/** Views of fragment_home. */
public class FragmentHomeBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final LinearLayout noDataLayout;
    public final TextView noDataText;

    public FragmentHomeBinding(View root) {
        // The base class is set up with root before the views are looked up in its subtree.
        super(root);
        recyclerView = root.findViewById(R.id.recyclerView);
        progressBar = root.findViewById(R.id.progressBar);
        noDataLayout = root.findViewById(R.id.noDataLayout);
        noDataText = root.findViewById(R.id.noDataText);
    }
}
