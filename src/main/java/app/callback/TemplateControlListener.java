package app.callback;

import android.content.Intent;
import android.view.View;

import com.dorvabex.template.poster.maker.marketing.activity.FilterActivity;
import com.dorvabex.template.poster.maker.marketing.activity.TemplateActivity;

/**
 * Click handler whose action depends on mode: 0 goes back, 1 opens the filter screen, and any
 * other value toggles preview playback.
 */
public final class TemplateControlListener implements View.OnClickListener {
    public final int mode;
    public final TemplateActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final TemplateActivity template_obj = this.activity;
        switch (this.mode) {
            case 0:
                template_obj.onBackPressed();
                break;
            case 1:
                // Nothing is launched when there are no image paths, so the filter screen never
                // gets an empty list.
                if (template_obj.imagePaths != null && template_obj.imagePaths.size() != 0) {
                    // Media is paused before leaving so playback does not continue behind the
                    // filter screen.
                    template_obj.pauseMedia();
                    Intent intent = new Intent(template_obj, (Class<?>) FilterActivity.class);
                    intent.putExtra("filterFolderName", template_obj.template.getFolderName());
                    intent.putStringArrayListExtra("filterImageList", template_obj.imagePaths);
                    template_obj.photoLauncher.a(intent);
                }
                break;
            default:
                // Toggles preview playback, resuming at the animation's current position
                if (template_obj.videoPlayer != null) {
                    if (template_obj.videoPlayer.isPlaying()) {
                        template_obj.videoPlayer.pause();
                        // videoFile mirrors whether the preview player is running; visibility 0
                        // shows the play button and 8 hides it.
                        template_obj.videoFile = false;
                        template_obj.binding.playButton.setVisibility(0);
                    } else {
                        // Progress times duration gives the seek position; for example, 0.25 of an
                        // 8000 animation seeks to 2000.
                        int progress = (int) (template_obj.binding.animationView.getProgress() * template_obj.binding.animationView.getDuration());
                        template_obj.videoPlayer.seekTo(progress);
                        template_obj.videoPlayer.start();
                        template_obj.videoFile = true;
                        template_obj.binding.playButton.setVisibility(8);
                    }
                    break;
                }
                break;
        }
    }

    public TemplateControlListener(TemplateActivity template_obj, int i) {
        this.mode = i;
        this.activity = template_obj;
    }
}
