package app.callback;

import android.widget.Toast;

import com.dorvabex.template.poster.maker.marketing.R;
import com.dorvabex.template.poster.maker.marketing.activity.TemplateActivity;

/**
 * Applies one of two outcomes to the template screen, chosen by action. It shows a toast and
 * changes views, so it has to run on the main thread.
 */
public final class TemplateTaskRunnable implements Runnable {
    @Override
    public final void run() {
        int action = this.action;
        TemplateActivity templateActivity = this.activity;
        // action 0 shows the progress, any other value reports a failure and closes the screen
        switch (action) {
            case 0:
                templateActivity.setProgressVisible(true);
                return;
            default:
                // The screen is finished right after the toast is shown.
                Toast.makeText(templateActivity, templateActivity.getString(R.string.something_want_wrong), Toast.LENGTH_SHORT).show();
                templateActivity.finish();
                return;
        }
    }

    public TemplateTaskRunnable(TemplateActivity templateActivity, int action) {
        this.action = action;
        this.activity = templateActivity;
    }

    public final int action;
    public final TemplateActivity activity;
}
