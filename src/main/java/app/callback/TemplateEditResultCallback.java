/*
 * Handles an activity result for TemplateActivity. It always sets skipResume and pauses media. On
 * RESULT_OK with data, it writes the returned TextLayer into the open UpdateTextDialog's items and
 * refreshes that dialog's adapter.
 */
package app.callback;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvabex.template.poster.maker.marketing.activity.TemplateActivity;

import app.dialog.UpdateTextDialog;
import model.TextLayer;

public final class TemplateEditResultCallback implements ActivityResultCallback {
   public final TemplateActivity activity;

   public TemplateEditResultCallback(TemplateActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onActivityResult(Object value) {
      ActivityResult result = (ActivityResult)value;
      TemplateActivity activity = this.activity;
      activity.skipResume = true;
      activity.pauseMedia();
      // Any result other than OK only pauses media.
      if(result.getResultCode() == Activity.RESULT_OK) {
         Intent data = result.getData();
         if(data != null) {
            // A missing Position extra defaults to 0, so the first entry is replaced. An exception
            // from set, such as one from a bad position, is only printed, and the adapter is then
            // not refreshed.
            int position = data.getIntExtra("Position", 0);
            TextLayer textData = (TextLayer)data.getSerializableExtra("text_data");
            UpdateTextDialog dialog = activity.textDialog;
            if(dialog != null) {
               try {
                  dialog.items.set(position, textData);
                  RecyclerView.Adapter adapter = dialog.adapter;
                  if(adapter != null) {
                     adapter.notifyDataSetChanged();
                  }
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }
         }
      }
   }
}
