/*
 * A tag-switched Runnable whose cases mostly finish UI work or complete library callbacks. These
 * jobs hide progress views, return activity results, show failure toasts and deliver an async
 * result to listeners. One case also sets up Firebase Messaging notification delegation once. The
 * two private helpers b and c hold the longer bodies for tags 3 and 11. Tag 4 makes the same call
 * as tag 6 of TaggedJobRunnable.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedDispatcher;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvabex.template.poster.maker.marketing.R;
import com.dorvabex.template.poster.maker.marketing.activity.FilterActivity;
import com.dorvabex.template.poster.maker.marketing.activity.GalleryActivity;
import com.dorvabex.template.poster.maker.marketing.activity.TemplateActivity;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.k0_2;
import com.google.firebase.messaging.s_2;

import app.callback.MusicDownloadListener;
import app.callback.TemplateDownloadCallback;
import app.callback.TemplateExportSubscriber;

import e4.c0_2;
import e4.d0;
import e4.z_2;

import java.util.ArrayList;

/**
 * Same pattern as TaggedJobRunnable: tag selects the job and target is cast to the type that job
 * needs. Tags 17 and up, and negative tags, reach the default branch.
 */
public final class TaggedUiRunnable implements Runnable {
    public final int tag;
    public final Object target;

    /**
     * Same argument order as TaggedJobRunnable: target first, then tag.
     */
    public TaggedUiRunnable(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * Clears g and calls i.d() while holding tracker.l, so the two changes happen as one step for
     * any other code that locks l.
     */
    private final void b() {
        y1.h_2 tracker = (y1.h_2) this.target;
        synchronized (tracker.l) {
            tracker.g = false;
            tracker.i.d();
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Delivers the stored result of task: a non-null value goes to task.b(value), and otherwise
     * the error goes to every failure listener. With no result yet, nothing happens.
     */
    private final void c() {
        d0 task = (d0) this.target;
        c0_2 result = task.d;
        if (result != null) {
            Object value = result.a;
            if (value != null) {
                task.b(value);
                return;
            }
            Throwable th = result.b;
            synchronized (task) {
                // Listeners are called from a copy of task.b, so one that adds or removes
                // listeners during onResult does not disturb the loop.
                ArrayList list = new ArrayList(task.b);
                // With no failure listener, the error is only passed to q4.c.c with a message.
                if (list.isEmpty()) {
                    q4.c.c("Lottie encountered an error but no failure listener was added:", th);
                    return;
                }
                for (z_2 listener : (ArrayList<z_2>) list) {
                    listener.onResult(th);
                }
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.tag) {
            case 0:
                ((OnBackPressedDispatcher) this.target).b();
                return;
            case 1:
                ((androidx.emoji2.text.l_2.b_2) this.target).c();
                return;
            case 2:
                a5.e_2.j(this.target);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            case 3:
                b();
                return;
            case 4:
                androidx.work.impl.background.systemalarm.c.c((androidx.work.impl.background.systemalarm.c) this.target);
                return;
            case 5:
                // Clears isProcessing and hides the loading view before refreshing the image list;
                // a null adapter just skips the refresh.
                FilterActivity filterActivity = (FilterActivity) this.target;
                filterActivity.isProcessing = false;
                filterActivity.binding.loadingLayout.setVisibility(View.GONE);
                RecyclerView.e_2 adapter = filterActivity.imageAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            case 6:
                GalleryActivity galleryActivity = (GalleryActivity) this.target;
                // Finishes with RESULT_OK and no data, unlike tag 7, which attaches the selection.
                galleryActivity.progressLayout.setVisibility(View.GONE);
                galleryActivity.setResult(Activity.RESULT_OK);
                galleryActivity.finish();
                return;
            case 7:
                // The selected paths come from the static GalleryActivity.selectedImages and are
                // returned under the extra "imageListGallery".
                GalleryActivity galleryActivity2 = ((GalleryActivity.DoneClickListener) this.target).galleryActivity;
                galleryActivity2.progressLayout.setVisibility(View.GONE);
                ArrayList<String> arrayList = GalleryActivity.selectedImages;
                Intent intent = new Intent();
                intent.putStringArrayListExtra("imageListGallery", arrayList);
                galleryActivity2.setResult(Activity.RESULT_OK, intent);
                galleryActivity2.finish();
                return;
            case 8:
                androidx.appcompat.app.AppCompatActivity hostActivity = ((MusicDownloadListener) this.target).activity;
                // Uses fail_msg1, while tags 9 and 10 use fail_msg and also dismiss the template
                // screen's infoDialog first.
                Toast.makeText(hostActivity, hostActivity.getResources().getString(R.string.fail_msg1), Toast.LENGTH_SHORT).show();
                return;
            case 9:
                TemplateActivity templateActivity = ((TemplateExportSubscriber) this.target).activity;
                templateActivity.infoDialog.dismiss();
                Toast.makeText(templateActivity, templateActivity.getString(R.string.fail_msg), Toast.LENGTH_SHORT).show();
                return;
            case 10:
                TemplateActivity templateActivity3 = ((TemplateDownloadCallback) this.target).activity;
                templateActivity3.infoDialog.dismiss();
                Toast.makeText(templateActivity3, templateActivity3.getString(R.string.fail_msg), Toast.LENGTH_SHORT).show();
                return;
            case 11:
                c();
                return;
            case 12:
                com.applovin.exoplayer2.m.a.i.a((com.applovin.exoplayer2.m.a.i) this.target);
                return;
            case 13:
                l6.c instance = (l6.c) this.target;
                l6.c.a_2 companion = l6.c.f;
                // When a7.a_2.b reports l6.c.class, the call is skipped; any Throwable from
                // instance.b() is handed to a7.a_2.a instead of propagating.
                if (a7.a_2.b(l6.c.class)) {
                    return;
                }
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(instance, "this$0");
                    instance.b();
                    return;
                } catch (Throwable th2) {
                    a7.a_2.a(l6.c.class, th2);
                    return;
                }
            case 14:
                com.facebook.internal.k_2.g((com.facebook.internal.k_2) this.target);
                return;
            case 15:
                ((j9.l_2) ((j9.n_2.a_2) this.target)).r();
                return;
            case 16:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                Context context = firebaseMessaging.d;
                Context applicationContext = context.getApplicationContext();
                // Runs only while the shared preference proxy_notification_initialized is false.
                // The application context is preferred, and the given context is used if it is
                // null.
                if (!(applicationContext == null ? context : applicationContext).getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE).getBoolean("proxy_notification_initialized", false)) {
                    // Delegation defaults to true and is false only when the manifest meta-data
                    // sets firebase_messaging_notification_delegation_enabled to false. A missing
                    // package manager, application info, key or package also leaves it true.
                    boolean delegationEnabled;
                    try {
                        Context applicationContext2 = context.getApplicationContext();
                        PackageManager packageManager = applicationContext2.getPackageManager();
                        if (packageManager != null) {
                            // Without GET_META_DATA, metaData would not be filled in.
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext2.getPackageName(), PackageManager.GET_META_DATA);
                            if (applicationInfo != null) {
                                BaseBundle metaData = applicationInfo.metaData;
                                if (metaData != null && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                    delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                                } else {
                                    delegationEnabled = true;
                                }
                            } else {
                                delegationEnabled = true;
                            }
                        } else {
                            delegationEnabled = true;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        delegationEnabled = true;
                    }
                    // Below Android Q, nothing further is done.
                    if (!PlatformVersion.isAtLeastQ()) {
                        Tasks.forResult(null);
                        return;
                    }
                    TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                    // s_2 is run directly on the current thread with the delegation flag and the
                    // completion source.
                    new s_2(context, delegationEnabled, taskCompletionSource).run();
                    taskCompletionSource.getTask();
                }
                return;
            default:
                // Logs the timeout with the intent's action and completes request.b with null;
                // trySetResult has no effect if that task has already finished.
                k0_2.a_2 request = (k0_2.a_2) this.target;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.a.getAction() + " finishing.");
                request.b.trySetResult(null);
                return;
        }
    }
}
