// Stand-in for the Facebook feature-check task (shrunken): no gatekeepers are fetched, so the feature reports off.
package com.facebook.internal;

public final class m_2 implements Runnable {
    private final l_2.a_2 callback;

    public m_2(l_2.a_2 callback, l_2.b_2 feature) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.h(false);
    }
}
