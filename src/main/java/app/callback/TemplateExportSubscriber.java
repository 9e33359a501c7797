/*
 * Renders a template to video frame by frame. a() prepares the encoder for backupFile and keeps
 * the subscription, and b() draws each frame index it receives onto inputSurface and drains the
 * encoder. onComplete() releases the encoder, clears the held resources and starts cleanup, while
 * onError() posts a UI task. Progress goes to the UI thread as the index divided by maxProgress,
 * and saveOnComplete and outputName are carried through to the later steps.
 */
package app.callback;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.Log;

import app.dispatch.TaggedUiRunnable;
import app.template.FrameInvalidateRunnable;
import app.template.TemplateRenderer;

import com.dorvabex.template.poster.maker.marketing.activity.TemplateActivity;

import java.io.IOException;

public final class TemplateExportSubscriber implements mg.c {
    public final TemplateActivity activity;
    public final float maxProgress;
    public final boolean saveOnComplete;
    public final float threshold;
    public final String outputName;

    public TemplateExportSubscriber(TemplateActivity activity, float maxProgress, boolean saveOnComplete, float threshold, String outputName) {
        this.activity = activity;
        this.maxProgress = maxProgress;
        this.saveOnComplete = saveOnComplete;
        this.threshold = threshold;
        this.outputName = outputName;
    }

    @Override
    public final void a(ng.b_2 subscription) {
        try {
            // The encoder is prepared before anything is stored, so an IOException leaves
            // exportDisposable unchanged and is rethrown unchecked.
            TemplateActivity.prepareEncoder(this.activity, this.activity.backupFile);
            TemplateActivity templateActivity = this.activity;
            templateActivity.exportDisposable = subscription;
            templateActivity.subscriptions.b(subscription);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void b(Object obj) {
        TemplateActivity templateActivity = this.activity;
        // Once isExportCancelled is set, later frames are skipped entirely, with nothing drawn or
        // drained.
        if (!templateActivity.isExportCancelled) {
            TemplateRenderer renderer = templateActivity.renderer;
            try {
                TemplateActivity.drainEncoder(this.activity, false);
                float intValue = (float) ((Integer) obj).intValue();
                float max = this.maxProgress;
                // For example, frame 30 with maxProgress 120 gives 0.25; float division keeps this
                // from truncating to 0.
                float fraction = intValue / max;
                Integer num = (Integer) obj;
                this.activity.runOnUiThread(new ProgressUpdateTask(this, fraction, this.saveOnComplete));
                StringBuilder message = new StringBuilder("onNext: ");
                message.append(num);
                message.append("/");
                message.append(max);
                Log.d("logger", message.toString());
                renderer.setFrame((Integer) obj);
                Canvas canvas = this.activity.inputSurface.lockCanvas(null);
                // CLEAR mode wipes the canvas to transparent whatever colour is passed, so each
                // frame starts empty.
                canvas.drawColor(Color.BLACK, PorterDuff.Mode.CLEAR);
                try {
                    renderer.draw(canvas);
                    this.activity.runOnUiThread(new FrameInvalidateRunnable(5, this.activity, renderer));
                } finally {
                    // Sitting in finally, unlockCanvasAndPost releases the locked canvas back to
                    // inputSurface even when draw throws.
                    this.activity.inputSurface.unlockCanvasAndPost(canvas);
                }
                // The drain with true runs only once the index exceeds threshold: with a threshold
                // of 119, frame 119 skips it and frame 120 runs it.
                if (((Integer) obj).intValue() > this.threshold) {
                    TemplateActivity.drainEncoder(this.activity, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onComplete() {
        TemplateActivity.releaseEncoder(this.activity);
        ng.a_2 holder = this.activity.subscriptions;
        // Clear the held disposables unless the holder is already disposed
        clear:
        {
            // The unlocked check of d skips the lock when it is already set, and d is checked
            // again inside the lock because it can change in between. e is read and nulled under
            // the lock, and g runs on the value taken, outside the lock.
            if (!holder.d) {
                xg.d_2 resources;
                synchronized (holder) {
                    if (holder.d) {
                        break clear;
                    }
                    resources = (xg.d_2) holder.e;
                    holder.e = null;
                }
                ng.a_2.g(resources);
            }
        }
        CleanupCallable cleanupCallable = new CleanupCallable(this, this.saveOnComplete);
        android.support.v4.media.a_2 single = new ug.e_2<>(cleanupCallable).w(ah.a_2.a);
        ResultConsumer resultConsumer = new ResultConsumer(this, this.saveOnComplete, this.outputName);
        single.u(new tg.d_2<>(resultConsumer));
    }

    @Override
    public final void onError(Throwable e) {
        // TaggedUiRunnable with tag 9 runs on the UI thread, and String.valueOf makes a null
        // message log as "null".
        this.activity.runOnUiThread(new TaggedUiRunnable(this, 9));
        Log.d("onError", String.valueOf(e.getLocalizedMessage()));
    }
}
