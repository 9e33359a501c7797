/*
 * Routes many callback interfaces through one shared target and an int type. Only accept and then
 * read type to choose a branch; every other method casts target to the single type its interface
 * needs and forwards the call. The branches cover UI-thread jobs for the gallery and music
 * screens, session event encoding, consent failure, messaging token parsing, crash report upload
 * results, analytics logging and template dismissal. A target or type that does not fit the method
 * throws ClassCastException.
 */
package app.listeners;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import ads.ConsentManager;

import app.dispatch.GalleryExportRunnable;
import app.dispatch.TaggedJobRunnable;

import analytics.BundleEventLogger;


import com.dorvabex.template.poster.maker.marketing.activity.GalleryActivity;
import com.dorvabex.template.poster.maker.marketing.activity.MusicActivity;
import com.dorvabex.template.poster.maker.marketing.activity.TemplateActivity;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.facebook.login.o_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.e0_2;

import common.Flags;
import common.ListenerQueue;

import consent.ConsentFormError;
import consent.ConsentInfo;

import crash.AnalyticsBridge;

import guard.SyncGuard;

import java.io.File;
import java.io.IOException;

import kotlin.text.Charsets;

import logging.CrashLogger;

import reactive.ItemConsumer;

import reports.QueuedReport;

import sessions.SessionEvent;
import sessions.SessionEvents;

import transport.ValueTransformer;

import widget.MusicCutProgressListener;

import work.PendingWork;

public final class MultiCallback implements MaxAdRevenueListener, ItemConsumer, DismissCallback, ConsentInfo.UpdateFailureListener, p_2.a_2, com.applovin.exoplayer2.e.a_2.d_2, o_2.c, SyncGuard.CriticalBlock, ListenerQueue.FlagsCallback,
        BundleEventLogger, Continuation, OnSuccessListener, ValueTransformer {

    /**
     * Read only by accept and then; the other methods behave the same for any value.
     */
    public final int type;
    public final Object target;

     public MultiCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {

        // Type 1 posts a GalleryExportRunnable with argument 6 to the gallery's UI thread. Any
        // other type treats target as a MusicActivity and posts a TaggedJobRunnable with 10. The
        // consumed value is ignored.
        switch (type) {
            case 1:

                GalleryActivity activity = (GalleryActivity) target;

                activity.runOnUiThread(new GalleryExportRunnable(activity, 6));

                break;

            default:
                MusicActivity activity1 = (MusicActivity) target;
                activity1.runOnUiThread(new TaggedJobRunnable(activity1, 10));
                break;

        }
    }

    @Override
    public final Object apply(Object value) {
        SessionEvent event = (SessionEvent) value;
        // Encodes the event with the shared session encoder, then converts it to bytes with
        // Charsets.UTF_8.
        String encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(event);
        Log.d("EventGDTLogger", "Session Event: ".concat(encoded));
        return encoded.getBytes(Charsets.UTF_8);
    }

    @Override
    public final void onAdRevenuePaid(MaxAd ad) {
        com.vungle.warren.utility.e_2.m0((Activity) target, ad, 1);
    }

    /**
     * A failed consent-info update is handled exactly like a completed one, so the listener's
     * completion logic runs either way. formError is not inspected.
     */
    @Override
    public final void onConsentInfoUpdateFailure(ConsentFormError formError) {
        ((ConsentManager.ConsentCompleteListener) target).onConsentComplete();
    }

    @Override
    public final void onSuccess(Object obj) {

        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
        e0_2 data = (e0_2) obj;

        // Proceeds only when firebaseMessaging.e() is true and data.h.a() is non-null. data.g is
        // read under data's own lock, and when it is set the method returns without calling
        // data.h(0L).
        if (firebaseMessaging.e() && data.h.a() != null) {
            synchronized (data) {
                if (data.g) {
                    return;
                }
            }
            data.h(0L);
        }
    }

    @Override
    public final Object then(Task task) throws Exception {
        switch (type) {
            // Type 12 handles a crash-report upload. A successful enqueue deletes the report file
            // and returns true even if the delete fails, which is only logged. A failed task
            // returns false.
            case 12:
                boolean isSuccess;
                if (task.isSuccessful()) {
                    QueuedReport report = (QueuedReport) task.getResult();
                    CrashLogger logger = CrashLogger.DEFAULT;
                    logger.debug("Crashlytics report successfully enqueued to DataTransport: " + report.getIdentifier());
                    File file = report.getReportFile();
                    if (file.delete()) {
                        logger.debug("Deleted report file: " + file.getPath());
                    } else {
                        logger.warn("Crashlytics could not delete report file: " + file.getPath(), null);
                    }
                    isSuccess = true;
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                            task.getException());
                    isSuccess = false;
                }
                return isSuccess;

            default:
                // getResult(IOException.class) rethrows an IOException the task failed with. A
                // null bundle is treated as the service being unavailable.
                Bundle response = (Bundle) ((Task<?>) task).getResult(IOException.class);
                if (response == null) {
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                // A registration_id takes priority, and failing that the unregistered value is
                // returned as the token. Otherwise an error of RST becomes INSTANCE_ID_RESET and
                // any other error text becomes the IOException message. A bundle with none of
                // these keys is logged and reported as SERVICE_NOT_AVAILABLE.
                String token = response.getString("registration_id");
                if (token == null) {
                    token = response.getString("unregistered");
                    if (token == null) {
                        String error = response.getString("error");
                        if ("RST".equals(error)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        }
                        if (error != null) {
                            throw new IOException(error);
                        }
                        Log.w("FirebaseMessaging", "Unexpected response: " + response, new Throwable());
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                }
                return token;
        }
    }

    @Override
    public final Object execute() {
        // Returns whatever the pending work produces from perform().
        return ((PendingWork) target).perform();
    }

    @Override
    public final void invoke(Object value) {
        com.applovin.exoplayer2.a.a_2.p((com.applovin.exoplayer2.a.b_2.a_2) target, (com.applovin.exoplayer2.a.b_2) value);
    }

    @Override
    public final long timeUsToTargetTime(long timeUs) {
        // Converts the timestamp by delegating to target.a(timeUs).
        return ((com.applovin.exoplayer2.e.p_2) target).a(timeUs);
    }

    /**
     * Reads bridge.eventLogger at call time, so events go to whichever logger was last assigned,
     * such as the one ActionCallback.onAvailable installs.
     */
    @Override
    public final void logEvent(Bundle bundle) {
          ((AnalyticsBridge) target).eventLogger.logEvent(bundle);
    }

    /**
     * listener and flags arrive untyped from the queue and must be a
     * MusicCutProgressListener.Observer and an EventFlags.
     */
    @Override
    public final void onFlags(Object listener, Flags flags) {
        ((MusicCutProgressListener.Observer) listener).onEventFlags((MusicCutProgressListener.EventFlags) flags);
    }

    /**
     * When the dismissal is reported, the template's animation is resumed.
     */
    @Override
    public final void onDismissed() {
        ((TemplateActivity) target).resumeAnimation();
    }
}
