package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// Binding of layout/layout_native_shimmer.xml: one field per view the code uses, found by the id of the same name.
public class LayoutNativeShimmerBinding extends ViewDataBinding {
    public final View shimmerView;

    public LayoutNativeShimmerBinding(View root) {
        super(root);
        shimmerView = root;
    }
}
