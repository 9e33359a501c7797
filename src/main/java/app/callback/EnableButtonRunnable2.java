package app.callback;

import com.dorvabex.template.poster.maker.marketing.activity.HomeActivity;

/**
 * Re-enables the home action button. It touches a view, so it has to run on the UI thread.
 */
public final class EnableButtonRunnable2 implements Runnable {
   public final HomeActivity activity;

   public EnableButtonRunnable2(HomeActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      this.activity.binding.createButton.setEnabled(true);
   }
}
