package app.callback;

import android.app.Activity;
import android.content.Intent;

import com.dorvabex.template.poster.maker.marketing.activity.FontActivity;

/**
 * Passes an OK result with data straight back; otherwise returns the current
 * position and text.
 */
public final class FontResultCallback implements androidx.activity.result.ActivityResultCallback {
    public final FontActivity activity;

    public FontResultCallback(FontActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
        FontActivity fontActivity = activity;
        // An OK result without data falls through to the fallback below.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent intent = activityResult.getData();
            if (intent != null) {
                fontActivity.setResult(Activity.RESULT_OK, intent);
                fontActivity.finish();
                return;
            }
        }
        fontActivity.getClass();
        Intent intent2 = new Intent();
        intent2.putExtra("Position", fontActivity.position);
        intent2.putExtra("text_data", fontActivity.textData);
        // The fallback also reports RESULT_OK, carrying the current position and text instead of
        // the child's data.
        fontActivity.setResult(Activity.RESULT_OK, intent2);
        fontActivity.finish();
    }
}
