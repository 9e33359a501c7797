/*
 * Handles two MusicActivity events. A permission result, whose value is ignored, refreshes the
 * list on the UI thread with a ListRefreshRunnable given code 10. A track click opens a
 * TrimMusicDialog for the track at that position, wired to a MusicActivityCallback and a
 * MultiTypeCallback.
 */
package app.callback;

import android.app.Activity;

import com.dorvabex.template.poster.maker.marketing.activity.MusicActivity;

import app.dispatch.ListRefreshRunnable;
import app.dialog.TrimMusicDialog;
import app.interfaces.ItemClickCallback;
import model.MusicTrack;
import rxfunc.ValueReceiver;

public final class MusicActivityListener implements ItemClickCallback, ValueReceiver {
   public final MusicActivity activity;

   public MusicActivityListener(MusicActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object value) {
      Boolean granted = (Boolean)value;
      Activity activity = this.activity;
      activity.runOnUiThread(new ListRefreshRunnable(activity, 10));
   }

   @Override
   public final void onItemClick(int position) {
      MusicActivity activity = this.activity;
      MusicTrack track = (MusicTrack)activity.tracks.get(position);
      TrimMusicDialog dialog = new TrimMusicDialog(track, new MusicActivityCallback(activity), new MultiTypeCallback(0));
      dialog.show(activity.getSupportFragmentManager(), dialog.getTag());
   }
}
