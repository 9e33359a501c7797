// Stand-in for the ad wrapper's AppLovin MAX helper: only the members this app uses.
package mediation;

import android.content.Context;

public final class MaxHelper {
    public static MaxHelper instance;
    public Context context;
}
