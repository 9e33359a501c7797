// Stand-in for AppCompat's AppCompatDelegate (shrunken name): x sets the toolbar as the action bar; the statics are
// its app-locale bookkeeping.
package j;

import android.app.LocaleManager;
import android.content.Context;
import android.os.LocaleList;

import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class l_2 {
    public static final y_2.a_2 c_3 = new y_2.a_2();
    public static n0.g_2 e;
    public static boolean h;
    private static final List<WeakReference<l_2>> live = new ArrayList<>();
    public static final Set<WeakReference<l_2>> i_3 = new AbstractSet<WeakReference<l_2>>() {
        @Override
        public Iterator<WeakReference<l_2>> iterator() {
            return new v.h_2.a_2<>(live.iterator());
        }

        @Override
        public int size() {
            return live.size();
        }
    };

    public static final class a_2 {
        public static LocaleList a(String tags) {
            return LocaleList.forLanguageTags(tags);
        }
    }

    public static final class b_2 {
        public static LocaleList a(Object localeManager) {
            return ((LocaleManager) localeManager).getApplicationLocales();
        }

        public static void b(Object localeManager, LocaleList locales) {
            ((LocaleManager) localeManager).setApplicationLocales(locales);
        }
    }

    public final Context context;
    public j.a_2 bar;

    public l_2(Context context) {
        this.context = context;
        // Never removed here; AppCompat drops a delegate from its set on destroy.
        live.add(new WeakReference<>(this));
    }

    public Context f() {
        return context;
    }

    // setSupportActionBar
    public void x(Toolbar toolbar) {
        // No window action-bar check here; AppCompat throws if the theme already supplies one.
        bar = toolbar == null ? null : new j.a_2(toolbar);
    }
}
