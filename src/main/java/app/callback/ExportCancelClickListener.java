/*
 * Cancels an export when clicked: it re-enables ads, disposes the zip subscription, releases the
 * encoder, deletes the backup file and then dismisses the info dialog. Any Exception in those
 * steps is printed, and the dialog is still dismissed.
 */
package app.callback;

import android.view.View;

import com.dorvabex.template.poster.maker.marketing.activity.TemplateActivity;

import java.io.File;

import rxdispose.Subscription;
import rxdispose.SubscriptionGroup;
import rxutil.ResourceSet;

public final class ExportCancelClickListener implements View.OnClickListener {
   public final TemplateActivity activity;

   public ExportCancelClickListener(TemplateActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      TemplateActivity activity = this.activity;
      try {
         activity.showAds = true;
         Subscription subscription = activity.zipHelper;
         if(subscription != null && !subscription.isDisposed()) {
            activity.zipHelper.dispose();
         }

         // Clears the group's resources without disposing the group itself
         SubscriptionGroup group = activity.subscriptions;
         cleared: {
            // The disposed flag is checked again under the lock, so a group disposed in the
            // meantime is left alone. The detached resources are disposed outside the lock, and
            // the group stays usable.
            if(!group.disposed) {
               ResourceSet resources;
               synchronized(group) {
                  if(group.disposed) {
                     break cleared;
                  }

                  resources = (ResourceSet)group.resources;
                  group.resources = null;
               }

               SubscriptionGroup.disposeAll(resources);
            }
         }

         TemplateActivity.releaseEncoder(activity);
         File file = activity.backupFile;
         if(file != null && file.exists()) {
            activity.backupFile.delete();
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      activity.infoDialog.dismiss();
   }
}
