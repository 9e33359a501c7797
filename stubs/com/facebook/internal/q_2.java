// Stand-in for a Facebook SDK internal class (shrunken): only its success callback b_2.
package com.facebook.internal;

public final class q_2 {
    public interface b_2 {
        void onSuccess();
    }
}
