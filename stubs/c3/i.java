// Stand-in for the ad wrapper's AdMob helper (shrunken): only the members this app calls.
package c3;

import android.content.Context;
import android.util.Log;

public final class i {
    private static i instance;

    public static i a() {
        if (instance == null) {
            instance = new i();
        }
        return instance;
    }

    /** Notes that a test ad id is in use. */
    public static void b(Context context, int format, String adUnitId) {
        Log.i("AperoAd", "test ad id in use: " + adUnitId);
    }
}
