package app.callback;

import android.media.MediaPlayer;
import android.view.View;

import com.dorvabex.template.poster.maker.marketing.activity.TemplateActivity;

import app.dialog.UpdateTextDialog;
import app.listeners.MultiCallback;

/**
 * Mode 0 opens the text editing dialog, and any other mode enters fullscreen preview.
 */
public final class TemplateStartListener implements View.OnClickListener {
    public final int mode;
    public final TemplateActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final TemplateActivity template_obj = this.activity;
        switch (this.mode) {
            case 0:
                template_obj.pauseMedia();
                // The dialog is kept in cacheRequest and gets the activity's text layers along
                // with two callbacks.
                template_obj.cacheRequest = new UpdateTextDialog(template_obj.textLayers, new MusicPickResultCallback(template_obj), new MultiCallback(template_obj, 3));
                template_obj.cacheRequest.show(template_obj.m(), template_obj.cacheRequest.getTag());
                break;
            default:
                template_obj.pauseMedia();
                // Hides the editor views and enters fullscreen preview
                template_obj.binding.headerLayout.setVisibility(8);
                template_obj.binding.footerLayout.setVisibility(8);
                template_obj.binding.optionsLayout.setVisibility(8);
                template_obj.binding.menuLayout.setVisibility(8);
                // 1024 is the fullscreen window flag, and 2 hides the navigation bar.
                template_obj.getWindow().addFlags(1024);
                template_obj.getWindow().getDecorView().setSystemUiVisibility(2);
                template_obj.binding.previewLayout.setVisibility(0);
                // A new player is created on every preview, replacing the previous reference.
                template_obj.videoPlayer = new MediaPlayer();
                try {
                    // Without a music path the player stays unprepared, while the animation still
                    // runs.
                    if (template_obj.musicPath != null) {
                        template_obj.videoPlayer.setDataSource(template_obj.musicPath);
                        template_obj.videoPlayer.prepare();
                        template_obj.videoPlayer.start();
                    }
                } catch (Exception e) {
                    // Load failures are only printed, and the preview continues without sound.
                    e.printStackTrace();
                }
                // videoFile is set to true even when no music was started.
                template_obj.videoFile = true;
                template_obj.binding.playButton.setVisibility(8);
                template_obj.resumeAnimation();
                break;
        }
    }

    public TemplateStartListener(TemplateActivity template_obj, int i) {
        this.mode = i;
        this.activity = template_obj;
    }
}
