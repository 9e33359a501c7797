// Stand-in for the ad wrapper's AdMob start-up listener.
package admob;

import android.util.Log;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdmobInitListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete() {
        Log.i("AperoAd", "AdMob initialised");
    }
}
