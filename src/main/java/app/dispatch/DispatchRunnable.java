/*
 * Holds the same type-code-plus-three-arguments Runnable as CallbackRunnable, with a different set
 * of branches selected by the code in run(). Most branches cast their arguments and call one
 * method. The callable branch runs user code on the current thread and ties its Task to a
 * completion source. Every failure from calling the callable, casting its result or chaining onto
 * it is caught and goes to that source, not to the thread running this runnable.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;

import com.appsflyer.internal.AFa1aSDK;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.listeners.ActionCallback;

import async.TaskExecutor;
import async.TaskFuture;

import calls.CallbackCallAdapter;
import calls.ResponseCallback;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import sqlite.SqlQuery;

public final class DispatchRunnable implements Runnable {

    /** Selects which task {@link #run()} performs. */
    public final int type;

    /** First argument of the selected task. */
    public final Object target;

    /** Second argument of the selected task. */
    public final Object arg1;

    /** Third argument of the selected task. */
    public final Object arg2;

    /**
     * Parameter order is (target, arg1, arg2, type), the same as CallbackRunnable.
     */
    public DispatchRunnable(Object target, Object arg1, Object arg2, int type) {
        this.type = type;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public void run() {
        // Codes 0 to 5 are matched explicitly. Code 6 and any other value run the
        // failure-forwarding default branch.
        switch (type) {
            case 0:
                InterceptingDatabase database = (InterceptingDatabase) target;
                SqlQuery query = (SqlQuery) arg1;
                InterceptorProgram program = (InterceptorProgram) arg2;
                query.getSql();
                throw null;

            case 1:
                InterceptingDatabase db = (InterceptingDatabase) target;
                String sql = (String) arg1;
                List<Object> bindArgs = (List<Object>) arg2;
                throw null;

            case 2:
                com.applovin.exoplayer2.h.q_2.a_2.c((com.applovin.exoplayer2.h.q_2.a_2) target,
                        (com.applovin.exoplayer2.h.q_2) arg1, (com.applovin.exoplayer2.h.m_2) arg2);
                break;

            case 3:
                AFa1aSDK sdk = (AFa1aSDK) target;
                Context context = (Context) arg1;
                Intent intent = (Intent) arg2;

                AFa1aSDK.a(sdk, context, intent);
                break;

            case 4:
                TaskExecutor executor = (TaskExecutor) target;
                Runnable command = (Runnable) arg1;
                TaskFuture.Completer callback = (TaskFuture.Completer) arg2;
                // This is the same hand-off as CallbackRunnable's case 4, but it uses
                // TypedPairRunnable, whose constructor takes its int first.
                TypedPairRunnable pairRunnable = new TypedPairRunnable(22, command, callback);
                executor.delegate.execute(pairRunnable);
                break;

            case 5:
                Callable callable = (Callable) target;
                Executor executor2 = (Executor) arg1;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) arg2;

                // callable.call() runs synchronously on whatever thread executes this runnable;
                // only the continuation on the returned Task is scheduled on executor2.
                try {
                    // The cast is inside the try, so a callable that returns something other than
                    // a Task fails the completion source with a ClassCastException.
                    Task task = (Task) callable.call();
                    ActionCallback actionCallback = new ActionCallback(taskCompletionSource);
                    task.continueWith(executor2, actionCallback);
                } catch (Exception e) {
                    // Catching Exception covers call() throwing, a bad cast and continueWith
                    // throwing, for example with a NullPointerException when call() returned null.
                    // In each case the source's Task fails instead of the runnable throwing.
                    taskCompletionSource.setException(e);
                }
                break;

            default:
                CallbackCallAdapter.ForwardingCall.ForwardingCallback forwardingCallback =
                        (CallbackCallAdapter.ForwardingCall.ForwardingCallback) target;
                ResponseCallback delegate = (ResponseCallback) arg1;
                // The failure comes in as arg2 and is handed to the wrapped delegate unchanged.
                Throwable failure = (Throwable) arg2;

                // The failure is reported against the enclosing call.
                delegate.onFailure(forwardingCallback.call, failure);
                break;
        }
    }
}
