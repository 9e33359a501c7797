// Stand-in for a Facebook SDK internal task (shrunken): only the members this app calls.
package com.facebook.internal;

public final class k_2 {
    public static void g(k_2 task) {
    }
}
