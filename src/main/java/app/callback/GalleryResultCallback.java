package app.callback;

import android.app.Activity;

import androidx.activity.result.a_2;
import androidx.activity.result.b_2;

import com.dorvabex.template.poster.maker.marketing.activity.TemplateActivity;

public final class GalleryResultCallback implements b_2 {
    public final TemplateActivity activity;

    public GalleryResultCallback(TemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void b(Object obj) {
        // Any other result changes nothing. On OK the poster is marked changed, media paused, and
        // the animation reloaded from templateJson.
        if (((a_2) obj).c == Activity.RESULT_OK) {
            TemplateActivity activity = this.activity;
            activity.posterChanged = true;

            if (activity.imageAdapter != null) {
                activity.imageAdapter.notifyDataSetChanged();
            }

            activity.pauseMedia();
            activity.loadLottieAnimation(activity.templateJson);
            activity.binding.lottieView.g();

        }
    }
}
