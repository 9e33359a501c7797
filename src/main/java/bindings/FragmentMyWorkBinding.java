package bindings;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvabex.template.poster.maker.marketing.R;

/** Views of fragment_my_work. */
public class FragmentMyWorkBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ProgressBar loadingView;
    public final TextView emptyView;

    public FragmentMyWorkBinding(View root) {
        super(root);
        recyclerView = root.findViewById(R.id.recyclerView);
        loadingView = root.findViewById(R.id.loadingView);
        emptyView = root.findViewById(R.id.emptyView);
    }
}
