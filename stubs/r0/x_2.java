// Stand-in for AndroidX ViewCompat (shrunken name): t sets the background tint.
package r0;

import android.content.res.ColorStateList;
import android.view.View;

public final class x_2 {
    public static void t(View view, ColorStateList tint) {
        view.setBackgroundTintList(tint);
    }
}
