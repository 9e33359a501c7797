/*
 * Click handler for TemplateActivity's controls, with the action chosen by mode. Mode 0 goes back.
 * Mode 1 opens FilterActivity with the activity's image paths. Any other mode toggles the preview
 * player. It reads and writes the activity's fields directly, so the activity must have set up its
 * binding, launchers and players before a click.
 */
package app.callback;

import android.content.Intent;
import android.view.View;

import com.dorvabex.template.poster.maker.marketing.activity.FilterActivity;
import com.dorvabex.template.poster.maker.marketing.activity.TemplateActivity;

public final class TemplateControlListener implements View.OnClickListener {
    public final int mode;
    public final TemplateActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                // With null or empty imagePaths the click does nothing. Otherwise media is paused
                // so nothing keeps playing behind the filter screen.
                if (activity.imagePaths != null && activity.imagePaths.size() != 0) {
                    activity.pauseMedia();
                    Intent intent = new Intent(activity, FilterActivity.class);
                    intent.putExtra("filterFolderName", activity.template.getFolderName());
                    intent.putStringArrayListExtra("filterImageList", activity.imagePaths);
                    // Launching through photoLauncher returns FilterActivity's result to that
                    // launcher's callback in the activity.
                    activity.photoLauncher.launch(intent);
                }
                break;
            default:
                // Toggles preview playback, resuming at the animation's current position
                if (activity.videoPlayer != null) {
                    if (activity.videoPlayer.isPlaying()) {
                        activity.videoPlayer.pause();
                        // videoPlaying mirrors whether the preview player is running.
                        activity.videoPlaying = false;
                        activity.binding.playButton.setVisibility(View.VISIBLE);
                    } else {
                        // Animation progress is a fraction of its duration. For example, 0.25 of
                        // 8000 ms gives a seek to 2000 ms, which keeps the sound in step with the
                        // visible frame. The cast truncates any fractional millisecond.
                        int progress = (int) (activity.binding.animationView.getProgress() * activity.binding.animationView.getDuration());
                        activity.videoPlayer.seekTo(progress);
                        activity.videoPlayer.start();
                        activity.videoPlaying = true;
                        activity.binding.playButton.setVisibility(View.GONE);
                    }
                    break;
                }
                break;
        }
    }

    public TemplateControlListener(TemplateActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
