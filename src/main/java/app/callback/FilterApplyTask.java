/*
 * Applies one filter, chosen by effectIndex, to every image item of a FilterActivity, and returns
 * TRUE after the last item. It sets isProcessing first. Index 0 reuses each item's source bitmap;
 * other indices run the native multi-effect filter with the activity's filter name and intensity.
 */
package app.callback;

import android.graphics.Bitmap;
import android.util.Log;

import com.dorvabex.template.poster.maker.marketing.activity.FilterActivity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.wysaid.nativePort.CGENativeLibrary;

import model.FilterItem;

public final class FilterApplyTask implements Callable {
   public final FilterActivity activity;
   public final int effectIndex;

   public FilterApplyTask(FilterActivity activity, int effectIndex) {
      this.activity = activity;
      this.effectIndex = effectIndex;
   }

   @Override
   public final Object call() {
      FilterActivity activity = this.activity;
      activity.isProcessing = true;

      // The list size is read again on every pass, so changes to imageItems during the run change
      // where the loop stops.
      for(int i = 0; ; ++i) {
         ArrayList items = activity.imageItems;
         if(i >= items.size()) {
            return Boolean.TRUE;
         }

         // An Exception for one item is logged and the loop goes on to the next. That item keeps
         // its earlier preview and filterIndex.
         try {
            FilterItem item = (FilterItem)items.get(i);
            Log.e("Line : ", "1");
            Log.e("Line : ", "2");
            int effectIndex = this.effectIndex;
            Bitmap bitmap;
            if(effectIndex == 0) {
               Log.e("Line : ", "3");
               bitmap = item.source;
            } else {
               Log.e("Line : ", "4");
               try {
                  bitmap = CGENativeLibrary.cgeFilterImage_MultipleEffects(((FilterItem)items.get(i)).source, (String)activity.filterNames.get(effectIndex), activity.intensity);
               } catch (OutOfMemoryError e) {
                  e.getStackTrace();
                  Log.e("Line : ", "error: " + e.getMessage());
                  bitmap = null;
               }
            }

            Log.e("Line : ", "5");
            item.preview = bitmap.copy(Bitmap.Config.RGB_565, true);
            Log.e("Line : ", "6");
            item.filterIndex = effectIndex;
            Log.e("Line : ", "7");
            if(effectIndex != 0) {
               bitmap.recycle();
            }
         } catch (Exception e) {
            e.printStackTrace();
            Log.e("FilerApply", "Error Message: " + e.getMessage());
         }
      }
   }
}
