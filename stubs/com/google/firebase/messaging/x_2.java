// Stand-in for the FCM service starter (shrunken): a the cached service class name, d the pending intents.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayDeque;
import java.util.Queue;

public final class x_2 {
    private static x_2 instance;
    public String a;
    public final Queue<android.content.Intent> d = new ArrayDeque<>();

    public static synchronized x_2 a() {
        if (instance == null) {
            instance = new x_2();
        }
        return instance;
    }

    /** Whether the app holds the wake lock permission. */
    public boolean c(Context context) {
        return context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == PackageManager.PERMISSION_GRANTED;
    }
}
