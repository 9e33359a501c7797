// Stand-in for the ad wrapper's configuration: only the members this app reads and writes.
package adconfig;

import android.app.Application;

import java.util.ArrayList;

public final class AdConfig {
    public final Application application;
    public AdjustSettings adjustConfig;
    public boolean variantDev;
    /** 0 AdMob, 1 AppLovin MAX. */
    public int mediationProvider;
    public ArrayList<String> testDeviceIds = new ArrayList<>();

    public AdConfig(Application application) {
        this.application = application;
    }
}
