/*
 * Restores TemplateActivity after a preview screen returns, regardless of how it ended.
 */
package app.callback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dorvabex.template.poster.maker.marketing.activity.TemplateActivity;

public final class PreviewResultCallback implements ActivityResultCallback {
   public final TemplateActivity activity;

   public PreviewResultCallback(TemplateActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onActivityResult(Object v) {
      // The result is cast but unused; every result code takes the same path.
      ActivityResult result = (ActivityResult)v;
      TemplateActivity activity = this.activity;
      // Both flags are set before resumeAnimation runs.
      activity.keepPreview = false;
      activity.skipResume = true;
      activity.resumeAnimation();
   }
}
