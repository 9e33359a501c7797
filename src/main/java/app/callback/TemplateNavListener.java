package app.callback;

import android.content.Intent;
import android.view.View;

import com.dorvabex.template.poster.maker.marketing.activity.MusicActivity;
import com.dorvabex.template.poster.maker.marketing.activity.TemplateActivity;

/**
 * Mode 0 pauses media and opens the music picker, and any other mode acts as back.
 */
public final class TemplateNavListener implements View.OnClickListener {
    public final int mode;
    public final TemplateActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final TemplateActivity template_obj = this.activity;
        switch (this.mode) {
            case 0:
                // Media is paused first so playback does not continue behind the music screen.
                template_obj.pauseMedia();
                Intent intent = new Intent(template_obj, (Class<?>) MusicActivity.class);
                template_obj.musicLauncher.a(intent);
                break;
            default:
                template_obj.onBackPressed();
                break;
        }
    }

    public TemplateNavListener(TemplateActivity template_obj, int i) {
        this.mode = i;
        this.activity = template_obj;
    }
}
