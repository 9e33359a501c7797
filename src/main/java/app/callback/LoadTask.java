/*
 * A Callable whose mode selects the job run on target. Mode 0 rebuilds a MusicActivity's track
 * list and album map from the device's audio media, and mode 1 loads a TemplateActivity's
 * template; both return TRUE. Mode 2 wraps an AnimComposition in a returned AnimResult. Any other
 * mode stores a heartbeat for a HeartbeatController and returns null.
 */
package app.callback;

import android.database.Cursor;
import android.provider.MediaStore;

import com.dorvabex.template.poster.maker.marketing.R;
import com.dorvabex.template.poster.maker.marketing.activity.MusicActivity;
import com.dorvabex.template.poster.maker.marketing.activity.TemplateActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import anim.AnimComposition;
import anim.AnimResult;
import heartbeat.HeartbeatController;
import model.MusicTrack;

public final class LoadTask implements Callable {
   public final int mode;
   public final Object target;

   public LoadTask(Object target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final Object call() {
      File file = null;
      switch(this.mode) {
      case 0: {
         // Loads all audio files and groups them by album
         MusicActivity activity = (MusicActivity)this.target;
         activity.tracks.clear();
         String[] projection = new String[]{"_data", "_display_name", "duration", "_size", "album", "album_id", "_id"};
         // The sort order is built from two string resources placed around date_modified. A null
         // cursor skips the scan, and TRUE is still returned.
         Cursor cursor = activity.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, (String)null, (String[])null,
               activity.getResources().getString(R.string.lawer_val) + "date_modified" + activity.getResources().getString(R.string.lawer_val1));
         if(cursor != null) {
            if(cursor.moveToFirst()) {
               do {
                  String path = cursor.getString(cursor.getColumnIndex(projection[0]));
                  String title = cursor.getString(cursor.getColumnIndex(projection[1]));
                  int duration = cursor.getInt(cursor.getColumnIndex(projection[2]));
                  // Columns 3 to 5 are read by position, which depends on the projection order:
                  // size, album, album_id.
                  cursor.getLong(3);
                  String album = cursor.getString(4);
                  Long albumId = cursor.getLong(5);
                  cursor.getString(cursor.getColumnIndex(projection[6]));
                  file = null;
                  try {
                     file = new File(path);
                  } catch (Exception e) {
                     e.printStackTrace();
                  }

                  (new MusicTrack()).path = path;
                  // Rows whose file is missing on disk are dropped, so tracks and albums hold only
                  // files that exist.
                  if(file != null && file.exists()) {
                     MusicTrack track = new MusicTrack();
                     track.path = path;
                     track.title = title;
                     path.substring(path.lastIndexOf(".") + 1);
                     track.duration = String.valueOf(duration);
                     track.album = album;
                     track.albumId = albumId;
                     activity.tracks.add(track);
                     ArrayList<MusicTrack> albumTracks;
                     // Each album name maps to its tracks in cursor order. The album's list is
                     // created for its first track and put back after every add.
                     if(activity.albums.containsKey(album)) {
                        albumTracks = activity.albums.get(album);
                     } else {
                        albumTracks = new ArrayList<>();
                     }

                     albumTracks.add(track);
                     activity.albums.put(album, albumTracks);
                  }
               } while(cursor.moveToNext());
            }

            cursor.close();
         }

         return Boolean.TRUE;
      }
      case 1: {
         TemplateActivity activity = (TemplateActivity)this.target;
         activity.loadTemplate();
         return Boolean.TRUE;
      }
      case 2: {
         AnimComposition composition = (AnimComposition)this.target;
         return new AnimResult<>(composition);
      }
      default: {
         HeartbeatController controller = (HeartbeatController)this.target;
         // The controller's own lock is held while the heartbeat is stored, stamped with the
         // current time in milliseconds and the user agent.
         synchronized(controller) {
            controller.storageProvider.get().storeHeartbeat(System.currentTimeMillis(), controller.userAgentProvider.get().getUserAgent());
            return null;
         }
      }
      }
   }
}
