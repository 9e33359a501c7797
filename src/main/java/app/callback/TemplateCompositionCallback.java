package app.callback;

import android.util.Log;
import android.view.View;

import animation.Composition;
import animation.CompositionDrawable;
import animation.ResultListener;
import com.dorvabex.template.poster.maker.marketing.activity.TemplateActivity;

/**
 * Shows a loaded composition in the template screen, scaled to the screen width.
 */
public final class TemplateCompositionCallback implements ResultListener {
    public final TemplateActivity activity;

    public TemplateCompositionCallback(TemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object result) {
        Composition composition = (Composition) result;
        TemplateActivity templateActivity = activity;
        templateActivity.getClass();
        // Scale to the video width, e.g. 540 over 1080 gives 0.5. For the frame count below, a 4000
        // ms composition gives 4.0 × 25 = 100.
        float f = (float) templateActivity.videoWidth / composition.bounds.width();
        // Duration in seconds times 25 frames per second.
        templateActivity.frameCount = (composition.getDuration() / 1000.0f) * 25.0f;
        CompositionDrawable drawable = templateActivity.lottieDrawable;
        drawable.imageFolder = "002";
        drawable.setComposition(composition);
        drawable.scale = f;
        Log.i("------>", String.valueOf(f));
        Log.i("MDL", "time1:" + System.currentTimeMillis());
        templateActivity.binding.animationView.setImageAssetsFolder("001");
        templateActivity.binding.animationView.setComposition(composition);
        templateActivity.binding.progressView.setVisibility(View.GONE);
        templateActivity.binding.loadingOverlay.setVisibility(View.GONE);
        templateActivity.binding.animationView.g();
        templateActivity.binding.animationView.d(true);
        // Cleared last, after the view is shown. PreviewOrTemplateCallback ignores failures while
        // this is still true.
        templateActivity.isLoading = false;
    }
}
