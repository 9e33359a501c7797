// Stand-in for the Facebook SDK settings under the readable name the code uses: the SDK is never set up here.
package fbsdk;

import android.content.Context;

public final class SdkConfig {
    public static String appId;

    public static Context getContext() {
        return null;
    }
}
