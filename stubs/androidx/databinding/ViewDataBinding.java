// Stand-in for AndroidX data binding's ViewDataBinding: only the members this app reads.
package androidx.databinding;

import android.os.Build;
import android.view.View;

public abstract class ViewDataBinding {
    /** The SDK level (the library's SDK_INT). */
    public static final int u = Build.VERSION.SDK_INT;

    /** The layout's root view. */
    public final View g;

    protected ViewDataBinding(View root) {
        g = root;
    }
}
