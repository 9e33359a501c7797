/*
 * Runs one of many small deferred jobs chosen by an int code, with one target and one argument
 * cast per branch. Some jobs update shared objects under those objects' monitors: observer
 * notification, provider setup and player state. Other branches finish an activity with a result,
 * persist preference values, or call a callable and complete a future with its outcome. Several
 * branches are fire-and-forget: they swallow or route their own failures so run() returns
 * normally. The player branch keeps a counter that batches several updates into one applied state.
 */
package app.dispatch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import adcontrol.OpenAdContentCallback;

import async.TaskFuture;

import checks.Preconditions;

import com.ads.control.admob.AppOpenManager;
import com.dorvabex.template.poster.maker.marketing.activity.FilterActivity;
import com.dorvabex.template.poster.maker.marketing.activity.GalleryActivity;
import com.google.android.gms.ads.appopen.AppOpenAd;

import components.DeferredProvider;

import concurrent.ObservableFuture;

import crashguard.CrashGuard;

import decoding.DecoderStats;

import eventrouting.EventForwarder;
import eventrouting.RemoteEventSender;

import futures.BaseFuture;

import inject.DeferredValue;
import inject.ValueProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import jobs.JobTask;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import player.ConcatenatedTimeline;
import player.MediaTimeline;
import player.PlaybackLoop;
import player.PlayerCore;

import video.VideoEventListener;

import work.WorkTaskRunner;

public final class MixedTaskRunnable implements Runnable {

    /** Selects which task {@link #run()} performs. */
    public final int type;

    /** First argument of the selected task. */
    public final Object target;

    /** Second argument of the selected task. */
    public final Object arg;

    /**
     * Unlike the other two dispatch runnables, the type code comes first and there is only one
     * extra argument.
     */
    public MixedTaskRunnable(int type, Object target, Object arg) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    /**
     * This is a one-shot setup. A provider whose delegate is no longer EMPTY makes a second call
     * throw IllegalStateException. The pending handler is swapped out and the delegate installed
     * under the provider's monitor. The handler is then invoked after the lock is released, so its
     * code never runs while holding that monitor.
     */
    private void provideValue() {
        DeferredProvider deferredProvider = (DeferredProvider) target;
        ValueProvider provider = (ValueProvider) arg;
        if (deferredProvider.delegate != DeferredProvider.EMPTY) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        DeferredValue.Handler handler;
        synchronized (deferredProvider) {
            handler = deferredProvider.handler;
            // The handler field is cleared in the same locked step that sets the delegate, so the
            // provider keeps no reference to the handler once it has been taken.
            deferredProvider.handler = null;
            deferredProvider.delegate = provider;
        }
        handler.handle(provider);
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                MultiInstanceSyncClient client = (MultiInstanceSyncClient) target;
                String[] tables = (String[]) arg;
                TableChangeTracker tracker = client.tracker;
                // Arrays.copyOf with the full length gives the wrappers a separate array, so later
                // changes to the caller's array do not reach them.
                String[] tableNames = Arrays.copyOf(tables, tables.length);
                // Notify every observer except the client's own ones about the changed tables.
                synchronized (tracker.observerMap) {
                    Iterator<Map.Entry<TableChangeTracker.Observer, TableChangeTracker.ObserverWrapper>> iterator =
                            tracker.observerMap.iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<TableChangeTracker.Observer, TableChangeTracker.ObserverWrapper> entry = iterator.next();
                        TableChangeTracker.Observer observer = entry.getKey();
                        TableChangeTracker.ObserverWrapper wrapper = entry.getValue();
                        if (!(observer instanceof MultiInstanceSyncClient.ClientObserver)) {
                            wrapper.notifyByTableNames(tableNames);
                        }
                    }
                }
                break;

            case 1:
                WorkTaskRunner runner = (WorkTaskRunner) target;
                Future innerFuture = (ObservableFuture) arg;
                // The result value is read once. If it is anything other than a Cancellation, such
                // as still pending or completed normally, the inner future is left alone.
                // cancel(true) allows interrupting a running inner task.
                if (runner.resultFuture.value instanceof BaseFuture.Cancellation) {
                    // The result was cancelled, so cancel the inner future as well.
                    innerFuture.cancel(true);
                }
                break;

            case 2:
                AppOpenManager manager = (AppOpenManager) target;
                Dialog appOpenLoadingDialog = (Dialog) arg;
                AppOpenAd appOpenAd = manager.d;
                if (appOpenAd != null) {
                    // The content callback is attached before show() so it is in place when the ad
                    // is displayed. With no loaded ad, only the dialog handling below runs.
                    appOpenAd.setFullScreenContentCallback(new OpenAdContentCallback(manager));
                    appOpenAd.show(manager.f);
                }

                // The dialog is dismissed only when f is non-null and not destroyed and the dialog
                // is still showing. Any exception from dismiss() is printed and swallowed, so the
                // branch always completes.
                if (manager.f != null &&
                        !manager.f.isDestroyed() && appOpenLoadingDialog != null &&
                        appOpenLoadingDialog.isShowing()
                ) {
                    Log.d("AppOpenManager", "dismiss dialog loading ad open: ");
                    try {
                        appOpenLoadingDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            case 3:
                FilterActivity filterActivity = (FilterActivity) target;
                ArrayList<String> filterImageList = (ArrayList<String>) arg;

                Intent returnIntentFilter = new Intent();
                // The receiving screen must read the list under the key "filterImageList".
                // setResult is called before finish() so the result is delivered with the closing
                // activity.
                returnIntentFilter.putStringArrayListExtra("filterImageList", filterImageList);
                filterActivity.binding.loadingView.setVisibility(View.GONE);
                filterActivity.setResult(Activity.RESULT_OK, returnIntentFilter);
                filterActivity.finish();
                break;

            case 4:
                GalleryActivity.DoneClickListener doneClickListener = (GalleryActivity.DoneClickListener) target;
                ArrayList<String> imageListGallery = (ArrayList<String>) arg;
                GalleryActivity galleryActivity = doneClickListener.galleryActivity;
                galleryActivity.progressLayout.setVisibility(View.GONE);

                Intent returnIntentGallery = new Intent();
                // The key differs from the filter screen's: this list is returned under
                // "imageListGallery". The progress layout is hidden before the activity finishes.
                returnIntentGallery.putStringArrayListExtra("imageListGallery", imageListGallery);
                galleryActivity.setResult(Activity.RESULT_OK, returnIntentGallery);
                galleryActivity.finish();
                break;

            case 5:
                // Cases 5 to 8 only cast their two values and pass them to static helpers that
                // take the target as their first parameter.
                com.applovin.exoplayer2.b.g_2.a_2.h((com.applovin.exoplayer2.b.g_2.a_2) target,
                        (com.applovin.exoplayer2.c.e_2) arg);
                break;

            case 6:
                com.applovin.exoplayer2.b.g_2.a_2.j((com.applovin.exoplayer2.b.g_2.a_2) target, (Exception) arg);
                break;

            case 7:
                com.applovin.exoplayer2.m.n_2.a_2.f((com.applovin.exoplayer2.m.n_2.a_2) target, (String) arg);
                break;

            case 8:
                com.applovin.exoplayer2.m.n_2.a_2.d((com.applovin.exoplayer2.m.n_2.a_2) target,
                        (com.applovin.exoplayer2.c.e_2) arg);
                break;

            case 9:
                Context context = (Context) target;
                com.facebook.appevents.k_2 logger = (com.facebook.appevents.k_2) arg;
                Bundle kitsBundle = new Bundle();
                // The two arrays are parallel: class name i maps to bundle key i and to bit i of
                // the mask. With 11 entries, the mask uses bits 0 to 10.
                String[] kitClassNames = {"com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share",
                        "com.facebook.places.Places", "com.facebook.messenger.Messenger",
                        "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing",
                        "com.facebook.gamingservices.GamingServices", "com.facebook.all.All",
                        "com.android.billingclient.api.BillingClient",
                        "com.android.vending.billing.IInAppBillingService"};
                String[] kitKeys = {"core_lib_included", "login_lib_included", "share_lib_included",
                        "places_lib_included", "messenger_lib_included", "applinks_lib_included",
                        "marketing_lib_included", "gamingservices_lib_included", "all_lib_included",
                        "billing_client_lib_included", "billing_service_lib_included"};
                int kitsBitmask = 0;
                // Record which optional kits are present in the app.
                for (int i = 0; i < kitClassNames.length; i++) {
                    try {
                        // A ClassNotFoundException just leaves that kit's key and bit unset. Any
                        // other error from Class.forName propagates out of run().
                        Class.forName(kitClassNames[i]);
                        kitsBundle.putInt(kitKeys[i], 1);
                        // For example, if only the first and third classes load, the mask is 1 | 4
                        // = 5.
                        kitsBitmask |= 1 << i;
                    } catch (ClassNotFoundException ignored) {
                        // Kit not bundled.
                    }
                }
                SharedPreferences preferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE);
                // The mask is saved, and the initialize event logged with the bundle, only when it
                // differs from the stored value, which defaults to 0. An app where no listed class
                // loads computes 0 and never logs. Repeated runs log again only after the detected
                // set changes.
                if (preferences.getInt("kitsBitmask", 0) != kitsBitmask) {
                    preferences.edit().putInt("kitsBitmask", kitsBitmask).apply();
                    logger.f("fb_sdk_initialize", kitsBundle);
                }
                break;

            case 10:
                String key = (String) target;
                String value = (String) arg;
                // The whole branch is skipped while CrashGuard reports class t as crashing. When
                // t.d reads false, t.a.b() runs before t.c is used. Any throwable is handed to
                // CrashGuard instead of propagating.
                if (!CrashGuard.isCrashing(com.facebook.appevents.t.class)) {
                    try {
                        if (!com.facebook.appevents.t.d.get()) {
                            com.facebook.appevents.t.a.b();
                        }
                        SharedPreferences eventPreferences = com.facebook.appevents.t.c;
                        // apply() writes the key/value pair asynchronously, so the preference may
                        // not be on disk yet when run() returns.
                        eventPreferences.edit().putString(key, value).apply();
                    } catch (Throwable throwable) {
                        CrashGuard.handleThrowable(com.facebook.appevents.t.class, throwable);
                    }
                }
                break;

            case 11:
                String applicationId = (String) target;
                com.facebook.appevents.d_2 event = (com.facebook.appevents.d_2) arg;
                // The event is sent as a single-element list. A failure inside sendEvents is
                // attributed to RemoteEventSender, and a failure around it, such as building the
                // list, to EventForwarder. Each guard is skipped while its own class is marked
                // crashing.
                if (!CrashGuard.isCrashing(EventForwarder.class)) {
                    try {
                        List events = CollectionsKt.listOf(event);
                        if (!CrashGuard.isCrashing(RemoteEventSender.class)) {
                            try {
                                RemoteEventSender.INSTANCE.sendEvents(RemoteEventSender.EventType.CUSTOM_APP_EVENTS,
                                        applicationId, events);
                            } catch (Throwable throwable) {
                                CrashGuard.handleThrowable(RemoteEventSender.class, throwable);
                            }
                        }
                    } catch (Throwable throwable) {
                        CrashGuard.handleThrowable(EventForwarder.class, throwable);
                    }
                }
                break;

            case 12:
                com.facebook.internal.q_2.b_2 callback = (com.facebook.internal.q_2.b_2) target;
                callback.onSuccess();
                break;

            case 13:
                PlayerCore exoPlayer = (PlayerCore) target;
                PlaybackLoop.InfoUpdate sourceInfo = (PlaybackLoop.InfoUpdate) arg;
                // pendingAcks counts updates not yet acknowledged, and state is applied only when
                // it reaches 0. From 3, an update acknowledging 2 leaves 1 and only records flags;
                // a later update acknowledging 1 reaches 0 and applies.
                exoPlayer.pendingAcks -= sourceInfo.operationAcks;
                if (sourceInfo.hasDiscontinuity) {
                    // The discontinuity flag is sticky across batched updates until it is consumed
                    // below. The change reason is simply overwritten by the latest update that has
                    // one.
                    exoPlayer.pendingDiscontinuity = true;
                    exoPlayer.pendingDiscontinuityReason = sourceInfo.discontinuityReason;
                }

                if (sourceInfo.hasChangeReason) {
                    exoPlayer.pendingChangeReason = sourceInfo.changeReason;
                }

                if (exoPlayer.pendingAcks == 0) {
                    MediaTimeline newTimeline = sourceInfo.playbackInfo.timeline;

                    // Going from a non-empty to an empty timeline resets the masking index to -1
                    // and the masking position to 0.
                    if (!exoPlayer.playbackInfo.timeline.isEmpty() && newTimeline.isEmpty()) {
                        exoPlayer.maskingIndex = -1;
                        exoPlayer.maskingPosition = 0;
                    }

                    if (!newTimeline.isEmpty()) {
                        List<? extends MediaTimeline> timelines =
                                Arrays.asList(((ConcatenatedTimeline) newTimeline).timelines);

                        // The new timeline must be a ConcatenatedTimeline with exactly one child
                        // per source holder. checkState fails on a count mismatch, and otherwise
                        // holder i receives child i.
                        Preconditions.checkState(timelines.size() == exoPlayer.holders.size());

                        for (int i = 0; i < timelines.size(); i++) {
                            ((PlayerCore.SourceHolder) exoPlayer.holders.get(i)).timeline = timelines.get(i);
                        }
                    }

                    // The flag is read and cleared before updatePlaybackInfo, so the next batch
                    // starts without a stale discontinuity.
                    boolean positionDiscontinuity = exoPlayer.pendingDiscontinuity;
                    exoPlayer.pendingDiscontinuity = false;

                    exoPlayer.updatePlaybackInfo(
                            sourceInfo.playbackInfo,
                            positionDiscontinuity,
                            exoPlayer.pendingDiscontinuityReason,
                            1,
                            exoPlayer.pendingChangeReason,
                            false);
                }
                break;

            case 14:
                Intrinsics.checkNotNull(target);
                throw null;

            case 15:
                JobTask task = (JobTask) arg;
                // Only arg is used here; target is ignored for this code.
                JobTask.Runner.execute(task);
                break;

            case 16:
                VideoEventListener.Dispatcher dispatcher = (VideoEventListener.Dispatcher) target;
                DecoderStats status = (DecoderStats) arg;
                // The stats are delivered directly on the thread running this runnable.
                dispatcher.listener.onDecoderStats(status);
                break;

            case 17:
                provideValue();
                break;

            default:
                // Codes 18 and above land here. The callable runs synchronously; its result
                // completes the future and an Exception fails it. The completer must be a
                // TaskFuture.CompleterImpl, since both paths cast to it. Errors are not caught and
                // leave the future untouched.
                Callable appCallable = (Callable) target;
                TaskFuture.Completer completer = (TaskFuture.Completer) arg;

                try {
                    Object result = appCallable.call();
                    ((TaskFuture.CompleterImpl) completer).future.complete(result);
                } catch (Exception exception) {
                    ((TaskFuture.CompleterImpl) completer).future.fail(exception);
                }
                break;
        }
    }
}
