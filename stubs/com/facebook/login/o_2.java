// Stand-in for the Facebook login client (shrunken): its request d_2 and listener c.
package com.facebook.login;

public final class o_2 {
    public static final class d_2 {
    }

    public interface c {
    }
}
