// Stand-in for FCM's EnhancedIntentService: only what the app's merged classes call.
package com.google.firebase.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public class i {
    public static void b(i service, Intent intent, TaskCompletionSource source) {
    }
}
