// Stand-in for AndroidX ViewCompat's layout queries.
package viewsupport;

import android.view.View;

public final class ViewSupport {
    public static final class Layout {
        public static boolean isAttachedToWindow(View view) {
            return view.isAttachedToWindow();
        }
    }
}
