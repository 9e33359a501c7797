// Stand-in for AndroidX ContextCompat's colour getters under a readable helper name.
package compat;

import android.content.Context;
import android.content.res.ColorStateList;

public final class ColorHelper {
    public static int color(Context context, int id) {
        return context.getColor(id);
    }

    public static ColorStateList colorStateList(int id, Context context) {
        return context.getColorStateList(id);
    }
}
