// Stand-in for AndroidX ContextCompat (shrunken name): a checkSelfPermission, b getColor, c.b getDrawable.
package h0;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a_2 {
    public static final Object a = new Object();

    public static int a(Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    public static int b(Context context, int id) {
        return context.getColor(id);
    }

    public static final class c {
        public static Drawable b(Context context, int id) {
            return context.getDrawable(id);
        }
    }
}
