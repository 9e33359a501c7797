// Stand-in for the UMP consent SDK entry (UserMessagingPlatform, shrunken): consent is not required.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class zzc {
    private static final zzc INSTANCE = new zzc();
    private final zzl information = new zzl();

    public static zzc zza(Context context) {
        return INSTANCE;
    }

    public zzl zzb() {
        return information;
    }

    /** No consent form is required, so the form "dismisses" at once without an error. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, mb.b_2.a_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(null));
    }
}
