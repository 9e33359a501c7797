// Stand-in for AndroidX WorkManagerImpl (shrunken name): an empty work database (c_3) and the trackers (j).
package m2;

import android.content.Context;

public class b0_2 {
    // WorkDatabase: w is its WorkSpecDao; nothing is stored.
    public static final class a_2 {
        public u2.u_2 w() {
            return id -> null;
        }
    }

    private static b0_2 instance;
    public final a_2 c_3 = new a_2();
    public final x.c j = new x.c();

    public static synchronized b0_2 d(Context context) {
        if (instance == null) {
            instance = new b0_2();
        }
        return instance;
    }
}
