// Stand-in for a Facebook login method handler (shrunken): no login runs here.
package com.facebook.login;

import android.os.Bundle;

import sdkerrors.SdkException;

public class b_2 {
    public void k(Bundle values, o_2.d_2 request) {
    }

    public void p(o_2.d_2 request, Bundle values, SdkException error) {
    }
}
