/*
 * Completes the held object's b task source with a null result once the watched task finishes,
 * whatever its outcome.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class i0_2 implements OnCompleteListener {
    public final k0_2.a_2 c;

    public i0_2(k0_2.a_2 c) {
        this.c = c;
    }

    @Override
    public final void onComplete(Task task) {
        this.c.b.trySetResult(null);
    }
}
