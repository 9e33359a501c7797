// Stand-in for FCM's WakeLockHolder: only what the app's merged classes call. No service is started.
package com.google.firebase.messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public final class h0_2 {
    public static void a(Intent intent) {
    }

    public static ComponentName c(Context context, Intent intent) {
        return null;
    }
}
