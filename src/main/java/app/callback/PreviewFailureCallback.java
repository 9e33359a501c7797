/*
 * Reacts to a failed animation load by logging the throwable, flagging the preview activity and
 * rebuilding it through recreate().
 */
package app.callback;

import android.util.Log;

import animation.ResultListener;
import com.dorvabex.template.poster.maker.marketing.activity.PreviewActivity;

/**
 * Marks the preview as failed and recreates the activity when loading the animation fails.
 */
public final class PreviewFailureCallback implements ResultListener {
    public final PreviewActivity activity;

    public PreviewFailureCallback(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object obj) {
        Throwable th = (Throwable) obj;
        String json = PreviewActivity.templateJson;
        PreviewActivity previewActivity = activity;
        previewActivity.getClass();
        Log.d("josnString...?", "onResult: fail preview " + th.toString());
        // Set before recreate() so the flag is already true when the rebuild starts.
        previewActivity.loadFailed = true;
        previewActivity.recreate();
    }
}
