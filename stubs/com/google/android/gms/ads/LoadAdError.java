// Stand-in for Google Mobile Ads LoadAdError; noFill() is the answer to every load here.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** Runs the load callback with a "no fill" error on the main looper. */
    public static void postNoFill(java.util.function.Consumer<LoadAdError> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.accept(new LoadAdError(3, "No fill.")));
    }
}
