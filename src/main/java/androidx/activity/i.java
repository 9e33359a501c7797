/*
 * A Dialog that acts as its own lifecycle owner and routes back presses through an
 * OnBackPressedDispatcher. Each lifecycle callback creates the registry in c if it is missing and
 * pushes an event into it. onStop drops the registry, so the next lifecycle call or getLifecycle
 * creates a new one. Back presses go to d, which was built with TaggedJobRunnable tag 0; that
 * runnable calls a and so reaches Dialog's own onBackPressed.
 */
package androidx.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.m_2;

import app.dispatch.TaggedJobRunnable;

public class i extends Dialog implements m_2, n_2 {
    /**
     * Created on first use by getLifecycle or a lifecycle callback, and set back to null in
     * onStop.
     */
    public androidx.lifecycle.n_2 c;
    public final OnBackPressedDispatcher d = new OnBackPressedDispatcher(new TaggedJobRunnable(this, 0));

    public i(Context context, int themeResId) {
        super(context, themeResId);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
    }

    public static void a(i dialog) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.superOnBackPressed();
    }

    @Override // androidx.lifecycle.m_2
    public final androidx.lifecycle.h_2 getLifecycle() {
        androidx.lifecycle.n_2 n_2Var = this.c;
        if (n_2Var != null) {
            return n_2Var;
        }
        androidx.lifecycle.n_2 n_2Var2 = new androidx.lifecycle.n_2(this);
        this.c = n_2Var2;
        return n_2Var2;
    }

    @Override // androidx.activity.n_2
    public final OnBackPressedDispatcher g() {
        return this.d;
    }

    @Override // android.app.Dialog
    public final void onBackPressed() {
        this.d.b();
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 33) {
            OnBackInvokedDispatcher onBackInvokedDispatcher = getOnBackInvokedDispatcher();
            OnBackPressedDispatcher onBackPressedDispatcher = this.d;
            // The platform dispatcher is stored in e before c() is called, so c() runs with it in
            // place; below API 33, e is left untouched.
            onBackPressedDispatcher.e = onBackInvokedDispatcher;
            onBackPressedDispatcher.c();
        }
        androidx.lifecycle.n_2 n_2Var = this.c;
        if (n_2Var == null) {
            n_2Var = new androidx.lifecycle.n_2(this);
            this.c = n_2Var;
        }
        n_2Var.f(androidx.lifecycle.h_2.a_2.ON_CREATE);
    }

    @Override // android.app.Dialog
    public void onStart() {
        super.onStart();
        androidx.lifecycle.n_2 n_2Var = this.c;
        if (n_2Var == null) {
            n_2Var = new androidx.lifecycle.n_2(this);
            this.c = n_2Var;
        }
        // onStart reports ON_RESUME, not ON_START.
        n_2Var.f(androidx.lifecycle.h_2.a_2.ON_RESUME);
    }

    @Override // android.app.Dialog
    public void onStop() {
        androidx.lifecycle.n_2 n_2Var = this.c;
        if (n_2Var == null) {
            n_2Var = new androidx.lifecycle.n_2(this);
            this.c = n_2Var;
        }
        // ON_DESTROY is sent and the registry is dropped before Dialog.onStop runs, so a
        // getLifecycle call after this returns a fresh registry.
        n_2Var.f(androidx.lifecycle.h_2.a_2.ON_DESTROY);
        this.c = null;
        super.onStop();
    }

    // Lets the static dispatcher callback fall back to Dialog's own back handling
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
