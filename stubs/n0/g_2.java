// Stand-in for AndroidX LocaleListCompat (shrunken name): b is the empty list.
package n0;

import android.os.LocaleList;

public final class g_2 {
    public static final g_2 b = new g_2(new j_2(LocaleList.getEmptyLocaleList()));
    public final j_2 a;

    public g_2(j_2 list) {
        this.a = list;
    }
}
