// Stand-in for the Facebook user-data store (shrunken): d the initialised flag, c its preferences, a the store.
package com.facebook.appevents;

import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicBoolean;

public final class t {
    public static final t a = new t();
    public static final AtomicBoolean d = new AtomicBoolean();
    public static SharedPreferences c;

    /** Loads the store; there is nothing to load here. */
    public void b() {
    }
}
