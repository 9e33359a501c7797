// Stand-in for UMP ConsentDebugSettings (shrunken) and its builder a_3.
package mb;

import android.content.Context;

public final class a_2 {
    public static final class a_3 {
        public a_3(Context context) {
        }

        public a_2 a() {
            return new a_2();
        }
    }
}
