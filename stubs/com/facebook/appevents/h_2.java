// Stand-in for the Facebook app-events queue (shrunken): nothing is queued, so a flush sends nothing.
package com.facebook.appevents;

public final class h_2 {
    public static void c(FlushReason reason) {
    }
}
