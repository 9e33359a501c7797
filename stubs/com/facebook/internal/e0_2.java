// Stand-in for the Facebook SDK utility class (shrunken): only the members this app calls.
package com.facebook.internal;

public final class e0_2 {
    /** Requests the user's profile; no request is made here. */
    public static void o(graph.ProfileRequestCallback callback, String accessToken) {
    }

    /** Whether the app-link URL scheme is set up. */
    public static boolean v() {
        return false;
    }

    /** Whether data processing is restricted. */
    public static boolean x() {
        return false;
    }
}
