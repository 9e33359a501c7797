/*
 * Click handler for TemplateActivity's navigation. Mode 0 pauses media and opens MusicActivity
 * through musicLauncher, so the choice comes back to that launcher's callback. Any other mode
 * behaves like the back key.
 */
package app.callback;

import android.content.Intent;
import android.view.View;

import com.dorvabex.template.poster.maker.marketing.activity.MusicActivity;
import com.dorvabex.template.poster.maker.marketing.activity.TemplateActivity;

public final class TemplateNavListener implements View.OnClickListener {
    public final int mode;
    public final TemplateActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Pausing first stops the template's audio and animation from running while the
                // music screen is open.
                activity.pauseMedia();
                Intent intent = new Intent(activity, MusicActivity.class);
                activity.musicLauncher.launch(intent);
                break;
            default:
                activity.onBackPressed();
                break;
        }
    }

    public TemplateNavListener(TemplateActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
