/*
 * Receives an activity result for TemplateActivity and, only on RESULT_OK, refreshes the template
 * screen's state in place; no new screen is opened.
 */
package app.callback;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dorvabex.template.poster.maker.marketing.activity.TemplateActivity;

public final class GalleryResultCallback implements ActivityResultCallback {
    public final TemplateActivity activity;

    public GalleryResultCallback(TemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Any other result changes nothing. On OK the poster is marked changed, media paused, and
        // the animation reloaded from templateJson.
        if (((ActivityResult) obj).getResultCode() == Activity.RESULT_OK) {
            TemplateActivity activity = this.activity;
            activity.posterChanged = true;

            // The image adapter may not exist yet, so the refresh is skipped when it is null.
            if (activity.imageAdapter != null) {
                activity.imageAdapter.notifyDataSetChanged();
            }

            // Playback is paused before the animation is rebuilt from the stored template JSON.
            activity.pauseMedia();
            activity.loadLottieAnimation(activity.templateJson);
            activity.binding.lottieView.g();

        }
    }
}
