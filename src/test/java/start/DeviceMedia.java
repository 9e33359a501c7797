/*
 * Simulates a device's media store and video playback for Robolectric runs. install() makes a
 * fresh in-memory SQLite database with images, video and audio tables and registers Store under
 * the "media" authority, so it must run before fill(), index() or any query. fill() copies files
 * into the app's Pictures folder and index() adds a row for each file to the table its extension
 * picks. play() is called once per simulated second to prepare and advance VideoViews, using
 * ffprobe lengths. answerDeleteRequest() completes delete requests that Store.call() built,
 * removing both the files and their rows.
 */
package start;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboIntentSender;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device's media side, the host's part: files in the app's folder, the media store (MediaStore.Images and
 * Video rows, delete requests the user allows) and the player (each file plays for its length, read with
 * Debian's ffprobe; a VideoView given a file is prepared and plays it as the clock goes on).
 */
public final class DeviceMedia {
    /**
     * The path each VideoView was last prepared with. play() compares against it so a view is
     * prepared once per path, and the weak keys let discarded views drop out.
     */
    private static final Map<VideoView, String> prepared = new WeakHashMap<>();
    /**
     * The last request handled, so an activity whose latest request has not changed is not
     * answered a second time.
     */
    private static ShadowActivity.IntentSenderRequest answered;
    /**
     * Shared by index(), answerDeleteRequest() and Store; it stays null until install() runs.
     */
    private static SQLiteDatabase db;

    /** Puts the given files in Pictures/<app_name>, where the app saves its videos, oldest first. */
    public static List<File> fill(Context context, String... files) throws Exception {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                context.getString(context.getResources().getIdentifier("app_name", "string", context.getPackageName())));
        folder.mkdirs();
        List<File> filled = new ArrayList<>();
        // Times start files.length minutes back and rise one minute per file, so the last file
        // ends at now. With three files they are now-2min, now-1min and now, which keeps the first
        // file named the oldest by date.
        long time = System.currentTimeMillis() - 60_000L * files.length;
        for (String name : files) {
            File file = new File(folder, new File(name).getName());
            // A file already in the folder with the same name is overwritten.
            Files.copy(new File(name).toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            file.setLastModified(time += 60_000L);
            // index() reads lastModified, so the time must be set before this call.
            index(file);
            filled.add(file);
        }
        return filled;
    }

    /** An empty media store and the player. */
    public static void install() {
        // Every MediaPlayer reports the ffprobe length of its data source, which is read by
        // reflection from the shadow's field.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(duration(ReflectionHelpers.getField(source, "dataSource")), 0));
        // As on a device, a call in the wrong state (e.g. start() with no source) puts the player in its error state.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        // A repeated install() closes the old database, so rows from an earlier run do not carry
        // over.
        if (db != null) {
            db.close();
        }
        db = SQLiteDatabase.create(null);
        for (String table : new String[]{"images", "video", "audio"}) {
            // All three tables share one column set, so Store can query any of them the same way.
            db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, date_added INTEGER, date_modified INTEGER, duration INTEGER, _size INTEGER, album TEXT, album_id INTEGER)");
        }
        Robolectric.setupContentProvider(Store.class, "media");
    }

    /** A photo, video or song file becomes a media store row, added at its file time. */
    public static void index(File file) {
        // Matching ignores case, so "CLIP.MP4" goes to video; a name such as "notes.txt" gets no
        // row at all.
        String table = file.getName().matches("(?i).*\\.(jpe?g|png|webp)") ? "images" : file.getName().matches("(?i).*\\.mp4") ? "video"
                : file.getName().matches("(?i).*\\.(mp3|m4a|aac|wav|ogg)") ? "audio" : null;
        if (table != null) {
            // The store keeps seconds. Images get duration 0, and album is the parent folder's
            // name.
            long date = file.lastModified() / 1000;
            db.execSQL("INSERT INTO " + table + " (_data, _display_name, date_added, date_modified, duration, _size, album, album_id) VALUES (?, ?, ?, ?, ?, ?, ?, 0)",
                    new Object[]{file.getAbsolutePath(), file.getName(), date, date, "images".equals(table) ? 0 : duration(file.getPath()), file.length(), file.getParentFile().getName()});
        }
    }

    /**
     * ffprobe prints seconds, for example "12.345", which becomes 12345 ms. Any failure, such as a
     * missing tool or unparsable output, gives 0.
     */
    static int duration(String path) {
        try {
            Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", path).start();
            return (int) (Double.parseDouble(new String(probe.getInputStream().readAllBytes()).trim()) * 1000);
        } catch (Exception e) {
            return 0;
        }
    }

    /** One second of the device's time for the videos under root: each is prepared once, advances while it plays, completes at its end. */
    public static void play(View root) {
        // Children are handled first, so every VideoView in the tree gets its step.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                play(((ViewGroup) root).getChildAt(i));
            }
        }
        ShadowVideoView video = root instanceof VideoView ? shadowOf((VideoView) root) : null;
        if (video == null || video.getVideoPath() == null) {
            return;
        }
        VideoView view = (VideoView) root;
        // put() returns the previous path, which is null on first sight. A new or changed path
        // prepares the view: its duration is set and onPrepared receives a freshly prepared
        // player.
        if (!video.getVideoPath().equals(prepared.put(view, video.getVideoPath()))) {
            MediaPlayer player = player(video.getVideoPath());
            video.setDuration(player.getDuration());
            if (video.getOnPreparedListener() != null) {
                video.getOnPreparedListener().onPrepared(player);
            }
        } else if (view.isPlaying()) {
            // Each call moves playback one second, capped at the duration. At 9500 of 10000 ms it
            // jumps to 10000, pauses and reports completion.
            view.seekTo(Math.min(view.getCurrentPosition() + 1000, view.getDuration()));
            if (view.getCurrentPosition() >= view.getDuration()) {
                view.pause();
                if (video.getOnCompletionListener() != null) {
                    // The completion listener receives a newly prepared player, not the one given
                    // to onPrepared.
                    video.getOnCompletionListener().onCompletion(player(video.getVideoPath()));
                }
            }
        }
    }

    private static MediaPlayer player(String path) {
        try {
            MediaPlayer player = new MediaPlayer();
            player.setDataSource(path);
            player.prepare();
            return player;
        } catch (java.io.IOException e) {
            // The IOException is wrapped as unchecked, so play() needs no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /** The system's delete request, if the app made one: the user allows it, its files go and the app hears RESULT_OK. */
    public static boolean answerDeleteRequest(Activity activity) {
        ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
        if (request == null || request == answered) {
            return false;
        }
        answered = request;
        // The saved intent carries the URIs that Store.call() put in its ClipData.
        ClipData uris = shadowOf(((RoboIntentSender) request.intentSender).getPendingIntent()).getSavedIntent().getClipData();
        for (int i = 0; i < uris.getItemCount(); i++) {
            Uri uri = uris.getItemAt(i).getUri();
            new File(Store.path(uri)).delete();
            db.delete(uri.getPathSegments().get(1), "_id=?", new String[]{uri.getLastPathSegment()});
        }
        // The activity hears RESULT_OK with no data intent.
        shadowOf(activity).callOnActivityResult(request.requestCode, Activity.RESULT_OK, null);
        return true;
    }

    /** The media store: content://media/external/<table>/media[/<id>] reads the table; call makes delete requests. */
    public static class Store extends ContentProvider {
        /**
         * Used as the request code, so each PendingIntent differs from the earlier ones.
         */
        private static int requests;

        static String path(Uri uri) {
            try (Cursor row = db.query(uri.getPathSegments().get(1), new String[]{"_data"}, "_id=?", new String[]{uri.getLastPathSegment()}, null, null, null)) {
                // An unknown id gives "" rather than null.
                return row.moveToFirst() ? row.getString(0) : "";
            }
        }

        @Override
        public boolean onCreate() {
            // There is nothing to set up here; the database comes from install().
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            // The files the app had scanned since are in the store.
            for (String path : ShadowMediaScannerConnection.getSavedPaths()) {
                // A path is indexed only when its file still exists and neither the video nor the
                // images table already holds it.
                if (new File(path).exists() && DatabaseUtils.queryNumEntries(db, "video", "_data=?", new String[]{path})
                        + DatabaseUtils.queryNumEntries(db, "images", "_data=?", new String[]{path}) == 0) {
                    index(new File(path));
                }
            }
            // The table comes from path segment 1. There is no grouping, and the caller's order is
            // passed through.
            return db.query(uri.getPathSegments().get(1), columns, where, args, null, null, order);
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            ClipData uris = extras.getParcelable("clip_data");
            for (int i = 0; i < uris.getItemCount(); i++) {
                // Every URI must have the "media" authority, otherwise the whole request is
                // refused.
                if (!"media".equals(uris.getItemAt(i).getUri().getAuthority())) {
                    throw new IllegalArgumentException("All requested items must be referenced by specific ID");
                }
            }
            // The intent's action is the method name, and the ClipData goes along so
            // answerDeleteRequest() can find the rows.
            Intent request = new Intent(method);
            request.setClipData(uris);
            Bundle result = new Bundle();
            result.putParcelable("result", PendingIntent.getActivity(getContext(), ++requests, request, PendingIntent.FLAG_IMMUTABLE));
            return result;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Insert, delete and update through the resolver change nothing; rows change only through
         * index() and answerDeleteRequest().
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
