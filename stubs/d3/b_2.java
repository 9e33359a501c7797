// Stand-in for the ad wrapper's entry (shrunken): provider setting and native loads that answer "no fill".
package d3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class b_2 {
    private static b_2 instance;
    public final Config a = new Config();

    public static b_2 a() {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }

    public void b(Activity activity, String adUnitId, int layoutId, qh.i callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.J(new e3.a_2("No fill.")));
    }

    /** Ad settings; a is the mediation provider (0 AdMob, 1 AppLovin MAX). */
    public static final class Config {
        public int a;
    }
}
