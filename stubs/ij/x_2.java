// Stand-in for Retrofit's Platform: Android, callbacks on the main looper.
package ij;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class x_2 {
    public static final x_2 c = new x_2();
    public final boolean a = Build.VERSION.SDK_INT >= 24;

    public Executor a() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
