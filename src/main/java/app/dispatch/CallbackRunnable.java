/*
 * Packs several unrelated deferred actions into one Runnable. The constructor stores a type code
 * and three untyped arguments, and run() switches on that code, casts the arguments to the
 * branch's expected types and calls into them. Whoever builds an instance must pair each code with
 * arguments of exactly those types, because a mismatch only shows up as a ClassCastException when
 * the runnable executes. No branch locks or shares state; each works only with the objects it was
 * handed.
 */
package app.dispatch;

import android.content.Intent;
import android.os.Bundle;

import async.TaskExecutor;
import async.TaskFuture;

import com.google.android.gms.tasks.TaskCompletionSource;

import rpc.CallResult;
import rpc.RequestDispatcher;

import runners.PairedRunnable;

import sdkerrors.RequestError;
import sdkerrors.SdkException;
import sdkerrors.ServiceException;

import sqlite.SqlQuery;

public final class CallbackRunnable implements Runnable {

    /** Selects which task {@link #run()} performs. */
    public final int type;

    /** First argument of the selected task. */
    public final Object target;

    /** Second argument of the selected task. */
    public final Object arg1;

    /** Third argument of the selected task. */
    public final Object arg2;

    /**
     * The type code is the last parameter here and in DispatchRunnable, but the first in
     * MixedTaskRunnable, so check the order when creating instances.
     */
    public CallbackRunnable(Object target, Object arg1, Object arg2, int type) {
        this.type = type;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public void run() {
        // Codes 0 to 4 have their own branches, and every other value falls to default; an unknown
        // code is never rejected and instead fails at default's casts.
        switch (type) {
            case 0:
                InterceptingDatabase database = (InterceptingDatabase) target;
                SqlQuery query = (SqlQuery) arg1;
                InterceptorProgram program = (InterceptorProgram) arg2;
                query.getSql();
                throw null;

            case 1:
                com.facebook.login.b_2 handler = (com.facebook.login.b_2) target;
                com.facebook.login.o_2.d_2 request = (com.facebook.login.o_2.d_2) arg1;
                Bundle values = (Bundle) arg2;
                // Only SdkException is caught. If either call throws it, p is called again with a
                // null Bundle and the exception in place of the values; any other throwable
                // propagates out of run().
                try {
                    handler.k(values, request);
                    handler.p(request, values, null);
                } catch (SdkException exception) {
                    handler.p(request, null, exception);
                }
                break;

            case 2:
                com.facebook.login.v_2 loginMethodHandler = (com.facebook.login.v_2) target;
                com.facebook.login.o_2.d_2 loginRequest = (com.facebook.login.o_2.d_2) arg1;
                Bundle extras = (Bundle) arg2;
                try {
                    loginMethodHandler.k(extras, loginRequest);
                    loginMethodHandler.q(extras, loginRequest);
                } catch (ServiceException serviceException) {
                    RequestError requestError = serviceException.requestError;
                    loginMethodHandler.p(loginRequest, requestError.errorType, requestError.getErrorMessage(),
                            String.valueOf(requestError.errorCode));
                } catch (SdkException sdkException) {
                    loginMethodHandler.p(loginRequest, null, sdkException.getMessage(), null);
                }
                break;

            case 3:
                RequestDispatcher.PendingCall pendingCall = (RequestDispatcher.PendingCall) target;
                RequestDispatcher receiver = (RequestDispatcher) arg1;
                CallResult response = (CallResult) arg2;

                // The call id and payload come from the pending call, and the response is passed
                // alongside them.
                receiver.deliver(pendingCall.callId, pendingCall.payload, response);
                break;

            case 4:
                TaskExecutor executor = (TaskExecutor) target;
                Runnable command = (Runnable) arg1;
                TaskFuture.Completer callback = (TaskFuture.Completer) arg2;
                // The command and its completer travel together as one PairedRunnable submitted to
                // the executor's delegate field, not to the TaskExecutor object.
                PairedRunnable pairedRunnable = new PairedRunnable(command, callback, 19);
                executor.delegate.execute(pairedRunnable);
                break;

            default:
                // Reached by any code other than 0 to 4, so a wrong code surfaces here as a
                // ClassCastException.
                com.google.firebase.messaging.i.b((com.google.firebase.messaging.i) target, (Intent) arg1,
                        (TaskCompletionSource) arg2);
                break;
        }
    }
}
