// Stand-in for the Facebook login fragment (shrunken): only the members this app calls.
package com.facebook.login;

public class g_2 {
    public void d() {
    }
}
