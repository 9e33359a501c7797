// Stand-in for the Facebook app-events logger (shrunken): events go nowhere.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class k_2 {
    public k_2(Context context, String applicationId) {
    }

    /** The logger's background executor; none runs here. */
    public static ScheduledThreadPoolExecutor b() {
        return null;
    }

    public void d(Bundle parameters, String eventName) {
    }

    public void f(String eventName, Bundle parameters) {
    }
}
