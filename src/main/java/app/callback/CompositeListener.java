/*
 * One class serves four callback interfaces; each method casts target to the type it needs and
 * uses mode in its own way. perform asks a SideSheetBehavior to move to the state held in mode.
 * accept posts a FilterAppliedTask to a FilterActivity's UI thread. create, called by the
 * component container, returns target itself when mode is 0, or otherwise builds a
 * HeartbeatController. invoke forwards target, mode and the value to a static helper.
 */
package app.callback;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import com.dorvabex.template.poster.maker.marketing.activity.FilterActivity;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.concurrent.Executor;

import accessibility.ViewCommand;
import appcore.AppInstance;
import components.Container;
import components.Factory;
import components.QualifiedKey;
import heartbeat.HeartbeatConsumer;
import heartbeat.HeartbeatController;
import rxfunc.ValueReceiver;
import useragent.AgentPublisher;
import viewsupport.ViewSupport;

public final class CompositeListener implements ValueReceiver, com.applovin.exoplayer2.l.p_2.a_2, ViewCommand, Factory {
   public final Object target;
   public final int mode;

   public CompositeListener(Object target, int mode) {
      this.target = target;
      this.mode = mode;
   }

   @Override
   public boolean perform(View view) {
      SideSheetBehavior behavior = (SideSheetBehavior)this.target;
      int state = this.mode;
      // States 1 and 2, dragging and settling, are refused with IllegalArgumentException; every
      // other state is applied.
      if(state == 1 || state == 2) {
         throw new IllegalArgumentException(androidx.fragment.app.a_2.g(new StringBuilder("STATE_"), state == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
      } else {
         // When the reference is null or has been cleared, the state goes straight to behavior.s
         // instead of through a ProgressUpdateRunnable.
         Reference reference = behavior.o;
         if(reference != null && reference.get() != null) {
            View sheet = (View)behavior.o.get();
            ProgressUpdateRunnable runnable = new ProgressUpdateRunnable(state, 1, behavior);
            ViewParent parent = sheet.getParent();
            boolean postLater;
            // If the parent has a layout pending and the sheet is attached, the change is posted to
            // run after layout. Otherwise it runs immediately.
            if(parent != null && parent.isLayoutRequested()) {
               if(ViewSupport.Layout.isAttachedToWindow(sheet)) {
                  postLater = true;
               } else {
                  postLater = false;
               }
            } else {
               postLater = false;
            }

            if(postLater) {
               sheet.post(runnable);
            } else {
               runnable.run();
            }
         } else {
            behavior.s(state);
         }

         return true;
      }
   }

   @Override
   public void accept(Object value) {
      Activity activity = (FilterActivity)this.target;
      // The Boolean value is never read; only mode and the activity are passed to the
      // FilterAppliedTask.
      Boolean done = (Boolean)value;
      Log.e("Line : ", "8");
      activity.runOnUiThread(new FilterAppliedTask(this.mode, 1, activity));
   }

   @Override
   public Object create(Container container) {
      int mode = this.mode;
      Object target = this.target;
      switch(mode) {
      case 0:
         return target;
      default: {
         QualifiedKey key = (QualifiedKey)target;
         // Each dependency comes from the container, and target, used as a QualifiedKey, selects
         // which Executor the controller gets.
         return new HeartbeatController(container.get(Context.class), container.get(AppInstance.class).getPersistenceKey(), container.setOf(HeartbeatConsumer.class), container.getProvider(AgentPublisher.class), (Executor)container.getByKey(key));
      }
      }
   }

   @Override
   public void invoke(Object value) {
      com.applovin.exoplayer2.a.a_2.w((com.applovin.exoplayer2.a.b_2.a_2)this.target, this.mode, (com.applovin.exoplayer2.a.b_2)value);
   }
}
