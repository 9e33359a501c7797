/*
 * Passes a task through unchanged unless the platform is Android O or later and the task's integer
 * result is 402. In that case it starts k_2.a with the stored context, intent and flag, then maps
 * its outcome through a result continuation on a mode executor.
 */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class j_2 implements Continuation {
    public final Context c;
    public final Intent d;
    public final boolean e;

    public j_2(Context c, Intent d, boolean e) {
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public final Object then(Task task) {
        // The version check runs first, so getResult is read only on O and later; getResult throws
        // if the task failed.
        if (!PlatformVersion.isAtLeastO() || ((Integer) task.getResult()).intValue() != 402) {
            return task;
        }
        return k_2.a(this.c, this.d, this.e)
                .continueWith(new executors.ModeExecutor(4), new continuations.ResultContinuation(2));
    }
}
