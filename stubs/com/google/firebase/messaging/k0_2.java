// Stand-in for FCM's WithinAppServiceConnection and its BindRequest: only what the app's merged classes use.
package com.google.firebase.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public class k0_2 {
    public static class a_2 {
        public Intent a;
        public final TaskCompletionSource b = new TaskCompletionSource();
    }
}
