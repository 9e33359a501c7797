// Stand-in for ExoPlayer's Util.SDK_INT: only what the app's merged classes use.
package platform;

import android.os.Build;

public final class DeviceInfo {
    public static final int sdkInt = Build.VERSION.SDK_INT;
}
