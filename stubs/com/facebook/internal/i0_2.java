// Stand-in for the Facebook web dialog (shrunken): only the members this app calls.
package com.facebook.internal;

public class i0_2 {
    public static int o;

    public void cancel() {
    }
}
