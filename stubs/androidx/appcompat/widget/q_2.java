// Stand-in for an AppCompat drawable helper (shrunken name): n insets the second layer from the top.
package androidx.appcompat.widget;

import android.graphics.drawable.LayerDrawable;

public final class q_2 {
    public static void n(LayerDrawable drawable, int insetTop) {
        drawable.setLayerInsetTop(1, insetTop);
    }
}
