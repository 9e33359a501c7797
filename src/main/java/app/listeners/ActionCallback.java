/*
 * Adapts one object to many unrelated callback interfaces. Each method casts the shared target
 * field to the type its own interface needs and forwards the event. An instance therefore works
 * only for the callbacks whose cast matches what was passed in, and any other call throws
 * ClassCastException. The handlers cover splash-screen consent completion, error and
 * activity-result forwarding, decoder output recycling, launching font editing, analytics listener
 * registration, mirroring task results and showing the trim time. No method reads state written by
 * another; the only shared value is target, fixed at construction.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.r_2;

import ads.ConsentManager;

import analytics.EventDispatcher;
import analytics.TimeoutEventLogger;

import buffers.OutputBuffer;

import app.interfaces.ItemClickCallback;

import com.dorvabex.template.poster.maker.marketing.R;
import com.dorvabex.template.poster.maker.marketing.activity.FontActivity;
import com.dorvabex.template.poster.maker.marketing.activity.LanguageActivity;
import com.dorvabex.template.poster.maker.marketing.activity.SplashActivity;
import com.dorvabex.template.poster.maker.marketing.activity.TemplateActivity;
import com.applovin.exoplayer2.h.s_2;
import com.applovin.exoplayer2.h.u_2;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.facebook.internal.l_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import common.ValueCallback;

import connector.AnalyticsConnector;
import connector.ListenerHandle;

import crash.AnalyticsBridge;
import crash.AnalyticsReceiver;

import decoding.BufferDecoder;

import deferred.ComponentProvider;
import deferred.Deferred;

import app.dialog.TrimMusicDialog;
import app.dialog.UpdateTextDialog;

import errors.ErrorSource;

import events.EventHandler;

import functions.Acceptor;

import guard.SyncGuard;

import app.callback.PolicyAcceptClickListener;
import app.callback.MusicPickResultCallback;

import instrument.RecordData;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import logging.CrashLogger;

import model.TextLayer;

import upload.Uploader;

import util.FileStore;

import widget.RangeSlider;

public final class ActionCallback implements MaxAdRevenueListener, ConsentManager.ConsentCompleteListener, Acceptor, ItemClickCallback, p_2.a_2, s_2.a_2,
        l_2.a_2, androidx.activity.result.ActivityResultCallback, SyncGuard.CriticalBlock, RangeSlider.OnRangeChangeListener, ValueCallback,
        OutputBuffer.Owner, Deferred.Handler, Continuation {

    /**
     * Set once. Its runtime type decides which of the interface methods can be called without a
     * ClassCastException.
     */
    public final Object target;

    public ActionCallback(Object target) {
        this.target = target;
    }

    @Override
    public final void onConsentComplete() {

        // Target must be a PolicyAcceptClickListener, and the splash activity it holds is the one
        // this method closes.
        SplashActivity activity = ((PolicyAcceptClickListener) target).activity;

        activity.progressDialog.dismiss();

        // The flag is written with apply() before the next screen starts, so the write is queued
        // even though the activity is finished right afterwards.
        SharedPreferences.Editor editor = activity.getSharedPreferences("Story_maker", Context.MODE_PRIVATE).edit();
        editor.putBoolean("is_ppolicy", true);
        editor.apply();

        // The splash screen is replaced by LanguageActivity: that activity is started, the splash
        // activity is finished, and onPolicyAccepted runs last, after finish() has been requested.
        Intent intent = new Intent(activity, LanguageActivity.class);
        intent.putExtra("IS_FROM_SETTINGS", false);
        activity.startActivity(intent);
        activity.finish();
        activity.onPolicyAccepted();
    }

    @Override
    public final void accept(Object obj) {
        // Here target is the exception to report and obj is the listener, the reverse of how most
        // methods here use their argument. Every listener passed to accept receives the same
        // exception.
        Exception exception = (Exception) target;
        ((ErrorSource.Listener) obj).onError(exception);
    }

    @Override
    public final void onActivityResult(Object result) {
        // Unwraps the activity-result callback into the Kotlin function held as target and passes
        // the ActivityResult on unchanged.
        Function1 function = (Function1) target;
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
        function.invoke(activityResult);
    }

    @Override
    public final void release(OutputBuffer buffer) {
        BufferDecoder decoder = (BufferDecoder) target;
        BufferDecoder.Output output = (BufferDecoder.Output) buffer;
        // State and data are reset before the output goes back to decoder.freeOutputs. A reused
        // output then never carries the previous buffer's data, and the reference to that data is
        // dropped.
        output.state = 0;
        output.data = null;
        decoder.freeOutputs.add(output);
    }

    @Override
    public final void onItemClick(int position) {
        UpdateTextDialog dialog = (UpdateTextDialog) target;
        // position indexes dialog.items directly, so it must be a valid index, and each item must
        // be a TextLayer.
        TextLayer item = (TextLayer) dialog.items.get(position);
        // dialog.listener must be a MusicPickResultCallback. The selected TextLayer and its
        // position are passed to FontActivity through documentLauncher.
        MusicPickResultCallback handler = (MusicPickResultCallback) dialog.listener;
        TemplateActivity activity = handler.activity;
        Intent intent = new Intent(activity, FontActivity.class);
        intent.putExtra("Position", position);
        intent.putExtra("Template_Image", activity.template.getImage());
        intent.putExtra("text_data", item);
        activity.documentLauncher.launch(intent);
    }

    @Override
    public final s_2 createProgressiveMediaExtractor() {
        // Builds the extractor by passing target, which must be a com.applovin.exoplayer2.e.l_2,
        // to u_2.a_2.b.
        return u_2.a_2.b((com.applovin.exoplayer2.e.l_2) target);
    }

    /**
     * Asks the uploader's event store to clean up. The block returns null because it produces no
     * value.
     */
    @Override
    public final Object execute() {
        ((Uploader) target).eventStore.cleanUp();
        return null;
    }

    @Override
    public final void h(boolean enabled) {
        // Target is the file name handed to RecordData. Nothing happens when enabled is false.
        String fileName = (String) target;
        if (enabled) {
            try {
                RecordData data = new RecordData(fileName);
                // Writes only when both primary and secondary are non-null. Any exception from
                // building or writing is swallowed, so a failure simply skips the write.
                if (data.primary != null && data.secondary != null) {
                    FileStore.writeFile(data.name, data.toString());
                }
            } catch (Exception ignored) {}
        }
    }

    @Override
    public final void onAvailable(ComponentProvider provider) {
        AnalyticsBridge bridge = (AnalyticsBridge) target;
        CrashLogger logger = CrashLogger.DEFAULT;
        logger.debug("AnalyticsConnector now available.");
        // provider.get() is cast to AnalyticsConnector. The r_2 built from it becomes the logger
        // wrapped by the TimeoutEventLogger below.
        AnalyticsConnector analyticsConnector = (AnalyticsConnector) provider.get();
        r_2 originLogger = new r_2(analyticsConnector);
        AnalyticsReceiver receiver = new AnalyticsReceiver();
        // Registration first tries the clx origin. A null handle means it was refused, so it
        // retries under crash, and the warning branch runs only if both attempts return null.
        ListenerHandle handle = analyticsConnector.registerListener("clx", receiver);
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                        null);
            }
            handle = analyticsConnector.registerListener("crash", receiver);
            if (handle != null) {
                Log.w("FirebaseCrashlytics",
                        "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                        null);
            }
        }
        if (handle != null) {
            logger.debug("Registered Firebase Analytics listener.");
            EventDispatcher dispatcher = new EventDispatcher();
            TimeoutEventLogger eventLogger = new TimeoutEventLogger(originLogger, TimeUnit.MILLISECONDS);
            // Under the bridge's lock, every handler queued in bridge.pendingHandlers is added to
            // the new dispatcher. The receiver and the bridge then get the same dispatcher and
            // eventLogger, so handlers queued before registration are carried over.
            synchronized (bridge) {
                for (EventHandler handler : (ArrayList<EventHandler>) bridge.pendingHandlers) {
                    dispatcher.add(handler);
                }
                receiver.dispatcher = dispatcher;
                receiver.eventLogger = eventLogger;
                bridge.dispatcher = dispatcher;
                bridge.eventLogger = eventLogger;
            }
        } else {
            logger.warn("Could not register Firebase Analytics listener; a listener is already registered.", null);
        }
    }

    @Override
    public final void invoke(Object value) {
        // Delegates to the static c0 with target and value. MultiCallback.invoke passes the same
        // pair to p instead.
        com.applovin.exoplayer2.a.a_2.c0((com.applovin.exoplayer2.a.b_2.a_2) target, (com.applovin.exoplayer2.a.b_2) value);
    }

    @Override
    public final void onAdRevenuePaid(MaxAd ad) {
        // The last argument is 3 here. MultiCallback's revenue listener passes 1 to the same call
        // with its own activity.
        com.vungle.warren.utility.e_2.m0((Activity) target, ad, 3);
    }

    @Override
    public final Object then(Task task) {
        // Mirrors the task into the completion source: success copies the result and failure
        // copies the exception. An unsuccessful task with no exception sets neither, so the source
        // stays pending.
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) target;
        if (task.isSuccessful()) {
            taskCompletionSource.setResult(task.getResult());
        } else if (task.getException() != null) {
            taskCompletionSource.setException(task.getException());
        }

        return null;
    }

    public final void updateElapsedTime(Number start, Number end) {

        TrimMusicDialog dialog = (TrimMusicDialog) target;

        // Both values must be Long milliseconds; any other Number type throws ClassCastException.
        long duration = (Long) end - (Long) start;

        String format = dialog.getResources().getString(R.string.string_formate);
        Object[] args = new Object[2];

        TimeUnit timeUnit = TimeUnit.MILLISECONDS;

        // Minutes and seconds are each taken modulo 60. For example, start 1000 and end 83500 give
        // 82500 ms, which is 1 minute and 82 % 60 = 22 seconds, and these fill the two slots of
        // string_formate. A duration of exactly one hour wraps and shows 0 and 0.
        args[0] = Long.valueOf(timeUnit.toMinutes(duration) % TimeUnit.HOURS.toMinutes(1L));
        args[1] = Long.valueOf(timeUnit.toSeconds(duration) % TimeUnit.MINUTES.toSeconds(1L));

        dialog.selectedTimeText.setText(String.format(format, args));
    }
}
