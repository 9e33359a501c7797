/*
 * Routes a single object into many unrelated callback interfaces. Methods that switch on tag pick
 * a branch by it, and the others ignore it. Every method casts target, and in several methods its
 * argument too, to the types that branch expects. The work spans posting UI updates to the main
 * thread, log-store SQL maintenance and row grouping, returning decoder buffers to a free pool,
 * forwarding task outcomes, registering event handlers and converting times to sample indices. No
 * state is shared between methods beyond the two final fields.
 */
package app.callback;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.Toast;

import com.dorvabex.template.poster.maker.marketing.R;
import com.dorvabex.template.poster.maker.marketing.activity.EditActivity;
import com.dorvabex.template.poster.maker.marketing.activity.GalleryActivity;
import com.dorvabex.template.poster.maker.marketing.activity.PermissionActivity;
import com.dorvabex.template.poster.maker.marketing.activity.ShareActivity;
import com.dorvabex.template.poster.maker.marketing.activity.TemplateActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.h0_2;

import app.adapter.SignatureColorAdapter;
import app.dispatch.MixedTaskRunnable;
import ads.InterstitialManager;
import app.dispatch.TaggedUiRunnable;
import app.interfaces.ItemClickCallback;

import work.BackgroundExecutors;

import decoding.DecodedBuffer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledFuture;

// Callback shared by several call sites; tag selects the behaviour and target is what it acts on.
public final class TaggedCallback implements OnCompleteListener, ItemClickCallback, functions.ValueConsumer, androidx.activity.result.ActivityResultCallback, InterstitialManager.OnAdClosedListener,
        com.applovin.exoplayer2.c.i.a_2, com.applovin.exoplayer2.m.m_2.b_2.a_2, locking.LockGuard.GuardedWork, logstore.LogStore.StoreFunction,
        seeking.BinarySeeker.TimeConverter, DecodedBuffer.Releaser, events.EventSource, lazy.LazyComponent.ReadyHandler, Continuation, flow.Pipeline.Callback {
    /**
     * Values branched on here are 0, 1, 2, 8, 11 and 16. Any other value takes the default branch
     * of whichever method switches.
     */
    public final int tag;
    /**
     * Set once in the constructor and never reassigned. It is dereferenced in every method without
     * a null check.
     */
    public final Object target;

    /**
     * tag picks the case in each callback and target must have the type that case casts it to, or
     * a ClassCastException is thrown.
     */
    public TaggedCallback(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public void accept(Object o) {
        // Each branch defers its real work to a runnable posted with runOnUiThread, so the UI
        // change runs on the main thread whatever thread calls accept.
        switch (this.tag) {
            case 1:
                GalleryActivity galleryActivity = (GalleryActivity) this.target;
                Throwable error = (Throwable) o;
                ArrayList<String> selected = GalleryActivity.selectedImages;
                galleryActivity.getClass();
                galleryActivity.runOnUiThread(new TaggedUiRunnable(galleryActivity, 6));
                return;
            case 2:
                GalleryActivity.DoneClickListener handler = (GalleryActivity.DoneClickListener) this.target;
                ArrayList images = (ArrayList) o;
                handler.getClass();
                // The handler's own galleryActivity supplies the UI thread, and the runnable gets
                // tag 4 together with the handler and the image list.
                handler.galleryActivity.runOnUiThread(new MixedTaskRunnable(4, handler, images));
                return;
            default:
                TemplateActivity templateActivity = (TemplateActivity) this.target;
                String str = (String) o;
                int defaultArg = TemplateActivity.DEFAULT_ARG;
                // getClass() throws NullPointerException if target is null, before any work is posted.
                templateActivity.getClass();
                templateActivity.runOnUiThread(new TemplateDownloadedRunnable(2, templateActivity, str));
        }
    }

    @Override
    public Object apply(Object obj) {
        // Tag 11 reads the argument as an open database and every other tag as a query cursor.
        // Both branches return null, so callers get no value back.
        switch (this.tag) {
            case 11:
                logstore.LogStore store = (logstore.LogStore) this.target;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                format.PayloadFormat defaultFormat = logstore.LogStore.DEFAULT_FORMAT;
                store.getClass();
                // Empties the dropped-event table first, then writes the store clock's current
                // time into the single state row. The time is concatenated into the SQL as a plain
                // number.
                database.compileStatement("DELETE FROM log_event_dropped").execute();
                database
                        .compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime())
                        .execute();
                return null;
            default:
                Map map = (Map) this.target;
                Cursor cursor = (Cursor) obj;
                format.PayloadFormat unusedFormat = logstore.LogStore.DEFAULT_FORMAT;
                // Groups rows by column 0, and each key gets a set of (column 1, column 2)
                // attributes that is created on first sight. Example: rows (5,a,x), (5,b,y),
                // (7,a,x) give 5 → {(a,x),(b,y)} and 7 → {(a,x)}. Lookups box the key to Long, so
                // existing map keys must be Long to match.
                while (cursor.moveToNext()) {
                    long key = cursor.getLong(0);
                    Set attributes = (Set) map.get(key);
                    if (attributes == null) {
                        attributes = new HashSet();
                        map.put(key, attributes);
                    }
                    attributes.add(new logstore.LogStore.Attribute(cursor.getString(1), cursor.getString(2)));
                }
                return null;
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        // Ignores tag. The result code is only logged; the decision rests on the activity's own
        // permission check.
        Object owner = this.target;
        PermissionActivity permissionActivity = (PermissionActivity) owner;
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
        int requestCode = PermissionActivity.REQUEST_CODE;
        permissionActivity.getClass();
        Log.e("code", "onCreate: " + result.getResultCode());
        if (!permissionActivity.isPermissionGranted()) {
            Toast.makeText(permissionActivity, permissionActivity.getString(R.string.permission_allow_toast), Toast.LENGTH_SHORT).show();
            return;
        } else {
            permissionActivity.onPermissionGranted();
            return;
        }
    }

    @Override
    public void release(DecodedBuffer decodedBuffer) {
        // Returns a caption buffer to the decoder's free pool. All steps run under decoder.lock,
        // so the pool array, its count and the pending-input check stay consistent with other code
        // that locks on the same object.
        decoding.BufferedDecoder decoder = (subtitles.CaptionDecoder) this.target;
        subtitles.CaptionBuffer buffer = (subtitles.CaptionBuffer) decodedBuffer;
        synchronized (decoder.lock) {
            buffer.flags = 0;
            buffer.subtitle = null;
            // Post-increment means that with 2 free buffers this one goes into slot 2 and the
            // count becomes 3.
            int index = decoder.freeOutputCount++;
            decoder.freeOutputs[index] = buffer;
            boolean hasWork = false;
            if (!decoder.pendingInputs.isEmpty() && decoder.freeOutputCount > 0) {
                hasWork = true;
            }
            if (hasWork) {
                // notify wakes just one thread waiting on the lock, and only when input is
                // pending, so waiters are not woken for nothing.
                decoder.lock.notify();
            }
        }
        return;
    }

    @Override
    public void onItemClick(int position) {
        // position indexes colors directly and must be within its bounds. The chosen color goes to
        // the preview text and the adapter's selection, then the whole list is redrawn so the
        // highlight moves.
        EditActivity editActivity = (EditActivity) this.target;
        editActivity.textColor = editActivity.colors[position];
        editActivity.binding.previewText.setTextColor(editActivity.textColor);
        SignatureColorAdapter signatureColorAdapter = editActivity.colorAdapter;
        signatureColorAdapter.selectedColor = editActivity.textColor;
        signatureColorAdapter.notifyDataSetChanged();
    }

    @Override
    public Object perform() {
        // Tag 8 runs the pending operation and returns its result. Otherwise each active delivery
        // context is scheduled with a second argument of 1, and null is returned.
        switch (this.tag) {
            case 8:
                return ((logstore.PendingOperation) this.target).execute();
            default:
                scheduling.StartupScheduler startupScheduler = (scheduling.StartupScheduler) this.target;
                for (transport.DeliveryContext deliveryContext : startupScheduler.store.activeContexts()) {
                    startupScheduler.scheduler.schedule(deliveryContext, 1);
                }
                return null;
        }
    }

    @Override
    public void onReady(lazy.ComponentProvider provider) {
        // The debug line is written only when that log tag is loggable at DEBUG. The component is
        // stored or registered regardless of logging.
        switch (this.tag) {
            case 16:
                nativecomponent.NativeComponentHolder holder = (nativecomponent.NativeComponentHolder) this.target;
                holder.getClass();
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
                }
                holder.component.set((nativecomponent.NativeComponent) provider.get());
                return;
            default:
                ((rollouts.RolloutsRegistrar) provider.get()).register();
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
                    return;
                }
                return;
        }
    }

    @Override
    public void onAdClosed() {
        // Once the ad closes, the share screen resumes its video and removes the overlay from
        // layout.
        ShareActivity shareActivity = (ShareActivity) this.target;
        shareActivity.binding.videoView.start();
        shareActivity.binding.overlayView.setVisibility(View.GONE);
    }

    @Override
    public void onComplete(Task task) {
        // The task's own result is never read; completion alone triggers the action. cancel(false)
        // stops a future that has not started but does not interrupt one already running.
        switch (this.tag) {
            case 0:
                h0_2.a((Intent) this.target);
                return;
            default:
                ((ScheduledFuture) this.target).cancel(false);
        }
    }

    @Override
    public Object then(Task task) {
        // Copies the task's outcome into the completion source. The trySet calls leave an
        // already-completed source unchanged instead of throwing. A task that is not successful
        // and has no exception, such as a cancelled one, leaves the source untouched.
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
        ExecutorService executorService = BackgroundExecutors.SHARED;
        if (task.isSuccessful()) {
            taskCompletionSource.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            taskCompletionSource.trySetException(task.getException());
        }
        return null;
    }

    @Override
    public void register(events.EventHandler handler) {
        analytics.EventRelay relay = (analytics.EventRelay) this.target;
        // While the relay still holds a placeholder source, the handler is also kept in the
        // relay's list; in every case it is registered on the current source. Synchronizing on the
        // relay makes this check-and-add atomic for other code that locks the relay.
        synchronized (relay) {
            Object current = relay.source;
            if (current instanceof events.PlaceholderSource) {
                relay.handlers.add(handler);
            }
            relay.source.register(handler);
        }
    }

    @Override
    public long timeUsToTargetTime(long timeUs) {
        seeking.StreamInfo streamInfo = (seeking.StreamInfo) this.target;
        // Converts microseconds to a sample index, sampleRate × timeUs / 1,000,000, kept between 0
        // and totalSamples − 1. Example: 44100 Hz at 500000 µs gives 22050, and a negative time
        // gives 0. Multiplying before dividing keeps precision in long arithmetic.
        return util.NumberUtils.clamp((streamInfo.sampleRate * timeUs) / 1000000, 0, streamInfo.totalSamples - 1);
    }

    @Override
    public void onDefaultDisplayChanged(Display display) {
        com.applovin.exoplayer2.m.m_2.a((com.applovin.exoplayer2.m.m_2) this.target, display);
    }

    @Override
    public void releaseOutputBuffer(com.applovin.exoplayer2.c.i buffer) {
        ((com.applovin.exoplayer2.i.d_2) this.target).a((com.applovin.exoplayer2.i.k_2) buffer);
    }
}
