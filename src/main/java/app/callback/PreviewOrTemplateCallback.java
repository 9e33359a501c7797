/*
 * Result listener shared by the preview and template screens, with the kind fixed at construction
 * deciding which activity type the stored BaseActivity is cast to. In the preview, a loaded
 * composition goes into both the off-screen drawable and the visible animation view. In the
 * template screen, a load failure saves its state into the intent and restarts the activity.
 */
package app.callback;

import android.util.Log;
import android.view.View;

import animation.Composition;
import animation.CompositionDrawable;
import animation.ResultListener;
import com.dorvabex.template.poster.maker.marketing.activity.BaseActivity;
import com.dorvabex.template.poster.maker.marketing.activity.PreviewActivity;
import com.dorvabex.template.poster.maker.marketing.activity.TemplateActivity;

/**
 * Kind 0 shows a loaded composition in the preview; any other kind recreates
 * the template screen after a load failure.
 */
public final class PreviewOrTemplateCallback implements ResultListener {
    /**
     * 0 expects a PreviewActivity and a Composition result; any other value expects a
     * TemplateActivity and a Throwable.
     */
    public final int kind;
    public final BaseActivity activity;

    public PreviewOrTemplateCallback(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.activity = baseActivity;
    }

    @Override
    public final void onResult(Object result) {
        switch (this.kind) {
        case 0:
            PreviewActivity previewActivity = (PreviewActivity) this.activity;
            Composition composition = (Composition) result;
            String json = PreviewActivity.templateJson;
            previewActivity.getClass();
            Log.d("josnString...?", "onResult: preview " + composition.toString());
            previewActivity.binding.progressView.setVisibility(View.GONE);
            int width = composition.bounds.width();
            Log.i("width ------>", String.valueOf(width));
            // Scale fits the composition width to the screen. For example, 1080 over 540 gives
            // 2.0, and a zero width gives an infinite scale.
            float f = (float) previewActivity.screenWidth / width;
            CompositionDrawable drawable = previewActivity.lottieDrawable;
            // The drawable reads images from folder "002" while the view uses "001", so the two
            // renderers draw from separate asset folders.
            drawable.imageFolder = "002";
            drawable.setComposition(composition);
            drawable.scale = f;
            previewActivity.binding.animationView.setImageAssetsFolder("001");
            previewActivity.binding.animationView.setComposition(composition);
            previewActivity.binding.animationView.g();
            previewActivity.binding.animationView.d(true);
            return;
        default:
            TemplateActivity templateActivity = (TemplateActivity) this.activity;
            Throwable th = (Throwable) result;
            // A failure that arrives while the screen is still loading is ignored, so no restart
            // happens then.
            if (templateActivity.isLoading) {
                return;
            }
            templateActivity.reCreate = true;
            // Copied into the static field so the template JSON is still there after the rebuild.
            PreviewActivity.templateJson = templateActivity.templateJson;
            // recreate() reuses this same Intent, so these extras carry the music path and
            // playback flags into the rebuilt screen.
            templateActivity.getIntent().putExtra("music_data", templateActivity.musicPath);
            templateActivity.getIntent().putExtra("reCreate", true);
            templateActivity.getIntent().putExtra("posterChange", templateActivity.posterChanged);
            templateActivity.getIntent().putExtra("isSongPlay", templateActivity.playSong);
            templateActivity.recreate();
            return;
        }
    }
}
