// Stand-in for the Facebook gatekeeper loader (shrunken): nothing is fetched, so the waiting task never runs.
package com.facebook.internal;

public final class o_2 {
    public static void c(Runnable afterLoad) {
    }
}
