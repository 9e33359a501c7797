// Stand-in for FCM's proxy-notification initializer: only what the app's merged classes use.
package com.google.firebase.messaging;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class s_2 implements Runnable {
    public s_2(Context context, boolean enabled, TaskCompletionSource source) {
    }

    @Override
    public void run() {
    }
}
