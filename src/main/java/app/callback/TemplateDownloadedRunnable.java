package app.callback;

import android.widget.Toast;

import com.dorvabex.template.poster.maker.marketing.R;
import com.dorvabex.template.poster.maker.marketing.activity.TemplateActivity;

import observers.ConsumerObserver;
import sources.CallableSource;
import threads.Workers;

/**
 * Tag 2: the template download ended with zipPath (the zip path, "" on failure). The loading dialog
 * closes; the unpacked template is then loaded as from disk, or a failure closes the editor.
 */
public final class TemplateDownloadedRunnable implements Runnable {
    public final int tag;
    public final Object activity;
    public final Object zipPath;

    public TemplateDownloadedRunnable(int tag, Object activity, Object zipPath) {
        this.tag = tag;
        this.activity = activity;
        this.zipPath = zipPath;
    }

    @Override
    public final void run() {
        TemplateActivity activity = (TemplateActivity) this.activity;
        String path = (String) this.zipPath;
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        if (path == null || path.isEmpty()) {
            Toast.makeText(activity, activity.getString(R.string.something_want_wrong), Toast.LENGTH_SHORT).show();
            activity.finish();
            return;
        }
        new CallableSource<>(new LoadTask(activity, 1)).w(Workers.background).u(new ConsumerObserver<>(new MultiTypeCallback(1)));
    }
}
