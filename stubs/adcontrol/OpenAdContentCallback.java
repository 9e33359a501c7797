// Stand-in for the ad wrapper's app-open ad screen callback; no app-open ad ever loads here.
package adcontrol;

import com.ads.control.admob.AppOpenManager;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class OpenAdContentCallback extends FullScreenContentCallback {
    public OpenAdContentCallback(AppOpenManager manager) {
    }
}
