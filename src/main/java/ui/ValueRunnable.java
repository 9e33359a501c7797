package ui;

import android.widget.Toast;

import app.callback.LoadTask;
import app.callback.MultiTypeCallback;

import com.dorvabex.template.poster.maker.marketing.R;
import com.dorvabex.template.poster.maker.marketing.activity.TemplateActivity;

import observers.ConsumerObserver;
import sources.CallableSource;
import threads.Workers;

/**
 * Tag 2: the template download ended with value (the zip path, "" on failure). The loading dialog
 * closes; the unpacked template is then loaded as from disk, or a failure closes the editor.
 */
public final class ValueRunnable implements Runnable {
    public final int c;
    public final Object d;
    public final Object e;

    public ValueRunnable(int tag, Object target, Object value) {
        this.c = tag;
        this.d = target;
        this.e = value;
    }

    @Override
    public final void run() {
        TemplateActivity activity = (TemplateActivity) this.d;
        String path = (String) this.e;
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
