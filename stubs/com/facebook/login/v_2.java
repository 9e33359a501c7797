// Stand-in for a Facebook web login handler (shrunken): no login runs here.
package com.facebook.login;

import android.os.Bundle;

public class v_2 {
    public void k(Bundle values, o_2.d_2 request) {
    }

    public void q(Bundle values, o_2.d_2 request) {
    }

    public void p(o_2.d_2 request, String error, String errorMessage, String errorCode) {
    }
}
