// Stand-in for AndroidX OnBackPressedDispatcher: no callbacks are registered here, so a back press runs the fallback.
package androidx.activity;

import android.window.OnBackInvokedDispatcher;

public final class OnBackPressedDispatcher {
    public final Runnable a;
    public OnBackInvokedDispatcher e;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.a = fallback;
    }

    // onBackPressed
    public final void b() {
        if (a != null) {
            a.run();
        }
    }

    // Hooks the platform dispatcher; with no callbacks there is nothing to register.
    public final void c() {
    }
}
