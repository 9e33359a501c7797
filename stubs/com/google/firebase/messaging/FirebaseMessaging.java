// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: only what the app's merged classes use.
package com.google.firebase.messaging;

import android.content.Context;

public class FirebaseMessaging {
    public Context d;

    public boolean e() {
        return false;
    }
}
