// Stand-in for AndroidX LocaleListCompat's platform wrapper (shrunken name).
package n0;

import android.os.LocaleList;

public final class j_2 {
    public final LocaleList a;

    public j_2(LocaleList list) {
        this.a = list;
    }

    public boolean isEmpty() {
        return a.isEmpty();
    }
}
