// Stand-in for AppCompat AlertDialog (shrunken name): only its Builder a_2.
package androidx.appcompat.app;

import android.content.Context;

public final class b_2 {
    public static class a_2 extends AlertDialog.Builder {
        public a_2(Context context, int themeResId) {
            super(context, themeResId);
        }
    }
}
