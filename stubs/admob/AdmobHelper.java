// Stand-in for the ad wrapper's AdMob helper singleton: only the members this app uses.
package admob;

import android.content.Context;

public final class AdmobHelper {
    private static AdmobHelper instance;
    public Context context;

    public static AdmobHelper getInstance() {
        if (instance == null) {
            instance = new AdmobHelper();
        }
        return instance;
    }
}
