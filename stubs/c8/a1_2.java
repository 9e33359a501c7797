// Stand-in for ExoPlayer's SimpleExoPlayer (shrunken name): i = setPlayWhenReady, Q = verify thread, b = prepare, release, c_3 = the player core.
package c8;

import android.content.Context;

public final class a1_2 {
    public final y_2 c_3;

    public a1_2(a_2 builder) {
        this.c_3 = new y_2(builder.context);
    }

    public void i(boolean playWhenReady) {
        c_3.playWhenReady = playWhenReady;
    }

    public void Q() {
    }

    public void b() {
        c_3.prepare();
    }

    public void release() {
        c_3.release();
    }

    public static final class a_2 {
        final Context context;
        public boolean q;

        public a_2(Context context) {
            this.context = context;
        }
    }
}
