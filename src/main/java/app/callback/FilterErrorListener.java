package app.callback;

import android.util.Log;

import com.dorvabex.template.poster.maker.marketing.activity.FilterActivity;

import app.model.TemplateCategory;
import app.mywork.HomeFragment;
import rxfunc.ValueReceiver;

/**
 * What target must be depends on the method: handleResponse casts it to HomeFragment, and accept
 * casts it to FilterActivity.
 */
public final class FilterErrorListener implements ValueReceiver {
   public final Object target;
   public final int index;

   public FilterErrorListener(Object target, int index) {
      this.target = target;
      this.index = index;
   }

   /**
    * index picks the category that stores the translated name; its row is then shown again.
    */
   public final void handleResponse(String response) throws org.json.JSONException, java.io.IOException {
      HomeFragment fragment = (HomeFragment)this.target;
      Log.e("call", "onResponse: " + response);
      ((TemplateCategory)fragment.items.get(this.index)).setResponse(response);
      fragment.adapter.notifyItemChanged(this.index);
   }

   @Override
   public final void accept(Object value) {
      FilterActivity activity = (FilterActivity)this.target;
      Throwable error = (Throwable)value;
      StringBuilder message = new StringBuilder("Error Message throwable: ");
      message.append(error.getMessage());
      Log.e("FilerApply", message.toString());
      // The error is only logged here. Follow-up work runs on the UI thread with the same index.
      activity.runOnUiThread(new DeferredRunnable(this.index, 0, activity));
   }
}
