/*
 * Runs one job chosen by an int tag on an object supplied at construction, so a single Runnable
 * class can be posted for many callers. The cases cover a dialog's back-press fallback and a
 * one-time hand-off of app locales to the system. Others cover Room multi-instance invalidation
 * registration and running a constrained delegate worker. The rest close or refresh app screens or
 * call into media and UI components.
 */
package app.dispatch;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.LocaleList;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import androidx.activity.i;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.p1_2;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.m_2;

import app.adapter.AudioListAdapter;
import app.callback.HomeResultConsumer;

import com.dorvabex.template.poster.maker.marketing.activity.FilterActivity;
import com.dorvabex.template.poster.maker.marketing.activity.MusicActivity;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import app.callback.TaggedCallback;

import j.y_2;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import m2.b0_2;

import u2.t;
import u2.u_2;

/**
 * Runnable that carries one of many unrelated jobs. tag picks the job and target is the object that
 * job casts and acts on. A tag paired with the wrong kind of object fails with ClassCastException
 * when run() executes.
 */
public final class TaggedJobRunnable implements Runnable {
    public final int tag;
    public final Object target;

    /**
     * Arguments come in the order target, then tag; i, for instance, builds new
     * TaggedJobRunnable(this, 0), so run() ends in i.a.
     */
    public TaggedJobRunnable(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // There is no case 17, so 17, any negative tag and any tag above 19 all go to the default
        // branch, which casts target to vc.c.
        switch (this.tag) {
            case 0:
                // Used as the dispatcher fallback in i; i.a checks that the dialog is not null and
                // calls Dialog's own onBackPressed.
                i.a((i) this.target);
                return;
            case 1: {
                // On API 33+, hands the stored app locales to the system LocaleManager once
                Context context = (Context) this.target;
                if (Build.VERSION.SDK_INT >= 33) {
                    y_2.a_2 executor = j.l_2.c_3;
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // An enabled holder component marks the hand-off as already done.
                    // Once it is enabled further down, later runs skip all of this.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                        Object localeManager = null;
                        n0.g_2 locales;
                        found: {
                            // When n0.a_2.a() holds, the current locales come from the first
                            // delegate in j.l_2.i_3 that is still referenced and has a context. If
                            // that context returns no locale service, or no such delegate exists,
                            // the fallback n0.g_2.b is used.
                            if (n0.a_2.a()) {
                                Iterator<WeakReference<j.l_2>> iterator = j.l_2.i_3.iterator();
                                while (true) {
                                    v.h_2.a_2 delegates = (v.h_2.a_2) iterator;
                                    if (delegates.hasNext()) {
                                        j.l_2 delegate = (j.l_2) ((WeakReference) delegates.next()).get();
                                        if (delegate == null) {
                                            continue;
                                        }
                                        Context delegateContext = delegate.f();
                                        if (delegateContext == null) {
                                            continue;
                                        }
                                        localeManager = delegateContext.getSystemService("locale");
                                    }
                                    if (localeManager != null) {
                                        // The list read from that service is wrapped as n0.g_2 for
                                        // the emptiness check below.
                                        LocaleList list = j.l_2.b_2.a(localeManager);
                                        locales = new n0.g_2(new n0.j_2(list));
                                        break found;
                                    }
                                    break;
                                }
                                locales = n0.g_2.b;
                            } else {
                                // Otherwise the locales held in j.l_2.e are used, or n0.g_2.b when
                                // that field is null.
                                locales = j.l_2.e;
                                if (locales == null) {
                                    locales = n0.g_2.b;
                                }
                            }
                        }
                        // Stored locales are written to the system only when the current list is
                        // empty, so locales already set at the system level are kept.
                        if (locales.a.isEmpty()) {
                            String storedLocales = y_2.b(context);
                            Object systemService = context.getSystemService("locale");
                            if (systemService != null) {
                                j.l_2.b_2.b(systemService, j.l_2.a_2.a(storedLocales));
                            }
                        }
                        // The component is enabled even when nothing was written, so the hand-off
                        // is attempted once per install.
                        context.getPackageManager().setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    }
                }
                // Set on every run, whatever the API level and whether or not anything was
                // written.
                j.l_2.h = true;
                return;
            }
            case 2:
                ((Toolbar) this.target).l();
                return;
            case 3:
                ((p1_2) this.target).c(false);
                return;
            case 4: {
                // Registers with the multi-instance invalidation service: the value returned by
                // service.f(client.g, client.a) is kept in client.d, then the observer client.e is
                // added to client.b.
                y1.j_2 client = (y1.j_2) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(client, "this$0");
                try {
                    y1.f_2 service = client.f;
                    // With no service yet, nothing is registered and no error is raised.
                    if (service != null) {
                        client.d = service.f(client.g, client.a);
                        y1.h_2 tracker = client.b;
                        y1.h_2.c observer = client.e;
                        // An unset observer throws UninitializedPropertyAccessException, which the
                        // catch below does not handle because it only takes RemoteException.
                        if (observer == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("observer");
                            throw null;
                        }
                        tracker.a(observer);
                    }
                } catch (RemoteException e) {
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
                }
                return;
            }
            case 5: {
                q_2 instance = (q_2) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(instance, "this$0");
                throw null;
            }
            case 6:
                androidx.work.impl.background.systemalarm.c.c((androidx.work.impl.background.systemalarm.c) this.target);
                // Makes the same systemalarm call as tag 4 of TaggedUiRunnable.
                return;
            case 7: {
                // Runs the delegate worker once its constraints are met
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(worker, "this$0");
                // Returns at once, leaving the future untouched, when its state c_3 is already a
                // w2.a_2.b_2.
                if (worker.f.c_3 instanceof w2.a_2.b_2) {
                    return;
                }
                String className = worker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                m_2 logger = m_2.d();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(logger, "get()");
                // Both a null and an empty class name count as missing.
                boolean missing = className == null || className.length() == 0;
                String tag = y2.a_2.a;
                // A path that ends without its own return (no class name, no worker from the
                // factory, or no stored spec for this id) falls through to the end and completes
                // the future with a_3.
                if (missing) {
                    logger.b(tag, "No worker to delegate to.");
                } else {
                    // The created delegate is kept in worker.g, which the startWork call below
                    // reads again.
                    worker.g = worker.getWorkerFactory().a(worker.getApplicationContext(), className, worker.c);
                    androidx.work.l_2 created = worker.g;
                    if (created == null) {
                        logger.a(tag, "No worker to delegate to.");
                    } else {
                        b0_2 workManager = b0_2.d(worker.getApplicationContext());
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(applicationContext)");
                        u_2 workSpecDao = workManager.c_3.w();
                        // The spec is looked up by this worker's id, and the same id is later
                        // passed to the tracker's check.
                        String uuid = worker.getId().toString();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uuid, "id.toString()");
                        t workSpec = workSpecDao.i(uuid);
                        if (workSpec != null) {
                            x.c trackers = workManager.j;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(trackers, "workManagerImpl.trackers");
                            // Only this worker's spec is tracked. If c for its id is false, the
                            // future gets a_2.b_2, which the log line calls a retry, and the
                            // delegate is not started.
                            q2.d_2 constraintTracker = new q2.d_2(trackers, worker);
                            constraintTracker.d(kotlin.collections.CollectionsKt.listOf(workSpec));
                            String uuid2 = worker.getId().toString();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uuid2, "id.toString()");
                            if (!constraintTracker.c(uuid2)) {
                                logger.a(tag, "Constraints not met for delegate " + className + ". Requesting retry.");
                                w2.c<androidx.work.l_2.a_2> future = worker.f;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(future, "future");
                                future.h(new androidx.work.l_2.a_2.b_2());
                                return;
                            }
                            logger.a(tag, "Constraints met for delegate " + className);
                            try {
                                androidx.work.l_2 delegateWorker = worker.g;
                                kotlin.jvm.internal.Intrinsics.checkNotNull(delegateWorker);
                                qb.c<androidx.work.l_2.a_2> startWork = delegateWorker.startWork();
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(startWork, "delegate!!.startWork()");
                                // The i0.g_2 listener runs on the background executor once the
                                // delegate's future completes; this path returns without
                                // completing worker.f itself.
                                startWork.addListener(new i0.g_2(1, worker, startWork), worker.getBackgroundExecutor());
                                return;
                            } catch (Throwable th) {
                                String message = androidx.activity.h_2.g("Delegated worker ", className, " threw exception in startWork.");
                                // The stack trace is logged only when the logger's level is DEBUG
                                // or more verbose.
                                if (((m_2.a_2) logger).c <= Log.DEBUG) {
                                    Log.d(tag, message, th);
                                }
                                // The flag e is read under the lock d; when it is set, the failure
                                // is reported as b_2, the retry result, and otherwise as a_3.
                                synchronized (worker.d) {
                                    if (worker.e) {
                                        logger.a(tag, "Constraints were unmet, Retrying.");
                                        w2.c<androidx.work.l_2.a_2> future2 = worker.f;
                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(future2, "future");
                                        future2.h(new androidx.work.l_2.a_2.b_2());
                                    } else {
                                        w2.c<androidx.work.l_2.a_2> future3 = worker.f;
                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(future3, "future");
                                        future3.h(new androidx.work.l_2.a_2.a_3());
                                    }
                                    return;
                                }
                            }
                        }
                    }
                }
                // Reached by the fall-through paths described above.
                w2.c<androidx.work.l_2.a_2> future4 = worker.f;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(future4, "future");
                future4.h(new androidx.work.l_2.a_2.a_3());
                return;
            }
            case 8: {
                // Hides the loading layout, then finishes with RESULT_OK and no result intent.
                FilterActivity filterActivity = (FilterActivity) this.target;
                filterActivity.binding.loadingLayout.setVisibility(View.GONE);
                filterActivity.setResult(Activity.RESULT_OK);
                filterActivity.finish();
                return;
            }
            // Moves the home pager to its second page, index 1.
            case 9:
                ((HomeResultConsumer) this.target).activity.binding.viewPager.setCurrentItem(1);
                return;
            case 10: {
                MusicActivity musicActivity = (MusicActivity) this.target;
                musicActivity.binding.progressView.setVisibility(View.GONE);
                AudioListAdapter audioListAdapter = musicActivity.audioListAdapter;
                // The adapter is given the activity's own list object, not a copy, so later
                // changes to tracks show up after the next notify.
                audioListAdapter.audioList = musicActivity.tracks;
                audioListAdapter.notifyDataSetChanged();
                return;
            }
            case 11:
                com.applovin.exoplayer2.ui.f_2.u((com.applovin.exoplayer2.ui.f_2) this.target);
                return;
            case 12: {
                x7.j_2 owner = (x7.j_2) this.target;
                owner.getClass();
                TaggedCallback callback = new TaggedCallback(owner, 9);
                owner.d.b(callback);
                return;
            }
            case 13: {
                DashMediaSource source = (DashMediaSource) this.target;
                int ignored = DashMediaSource.P;
                source.A();
                return;
            }
            case 14: {
                SsMediaSource source = (SsMediaSource) this.target;
                int ignored = SsMediaSource.B;
                source.x();
                return;
            }
            case 15: {
                DefaultTimeBar timeBar = (DefaultTimeBar) this.target;
                int ignored = DefaultTimeBar.P;
                timeBar.g(false);
                return;
            }
            case 16: {
                com.google.android.exoplayer2.ui.b_2 control = (com.google.android.exoplayer2.ui.b_2) this.target;
                int ignored = com.google.android.exoplayer2.ui.b_2.f0;
                control.j();
                return;
            }
            case 18:
                ((ib.e_2) this.target).t(true);
                return;
            case 19:
                ((com.google.android.material.timepicker.c) this.target).h();
                return;
            default: {
                vc.c target = (vc.c) this.target;
                Object ignored = vc.c.m;
                target.c(false);
                return;
            }
        }
    }
}
