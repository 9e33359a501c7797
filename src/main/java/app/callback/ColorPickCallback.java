/*
 * Applies a colour returned in an ActivityResult to EditActivity: the colour is stored in
 * textColor, shown on previewText and marked as selected in colorAdapter.
 */
package app.callback;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.adapter.SignatureColorAdapter;

import com.dorvabex.template.poster.maker.marketing.activity.EditActivity;

public final class ColorPickCallback implements ActivityResultCallback {
    public final EditActivity activity;

    public ColorPickCallback(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Intent intent;
        ActivityResult result = (ActivityResult) obj;
        int resultCode = result.getResultCode();
        // Cancelled results and results without data change nothing.
        if (resultCode == Activity.RESULT_OK && (intent = result.getData()) != null) {
            // When the extra is absent, the default 0 is read, but hasExtra then skips the update,
            // so 0 is not taken for a picked colour.
            int intExtra = intent.getIntExtra("color_data", 0);
            // Only a result that carries a colour is applied; any colour, opaque white (-1) too.
            if (intent.hasExtra("color_data")) {
                EditActivity editActivity = this.activity;
                editActivity.textColor = intExtra;
                editActivity.binding.previewText.setTextColor(intExtra);
                SignatureColorAdapter signatureColorAdapter = editActivity.colorAdapter;
                // The adapter's selectedColor is synced to textColor, and notifyDataSetChanged
                // redraws every row so the highlight moves to the picked colour.
                signatureColorAdapter.selectedColor = editActivity.textColor;
                signatureColorAdapter.notifyDataSetChanged();
            }
        }
    }
}
