// Stand-in for FCM's FcmBroadcastProcessor: only what the app's merged classes call.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public final class k_2 {
    public static final Object c = new Object();

    public static Task a(Context context, Intent intent, boolean binding) {
        return null;
    }
}
