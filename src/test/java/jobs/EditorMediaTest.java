/*
 * Drives the template editor's text, music and export screens end to end under Robolectric, using
 * real ffmpeg to make songs and ffprobe to inspect the made video. Before each test, setUp starts
 * a local TemplateServer with the app's key string, installs DeviceMedia and DeviceShadows, and
 * takes the sample via EditorTest.firstTemplate; tearDown stops the server. Screens open one
 * another through started intents: next builds the activity the last one launched, and back hands
 * a finished activity's result down one level. idle and until advance the main looper's clock so
 * that posted work and background results land before the assertions.
 */
package jobs;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.content.Intent;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.dialog.TrimMusicDialog;
import app.dialog.UpdateTextDialog;
import app.model.TemplateItem;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.dorvabex.template.poster.maker.marketing.ColorPicker.ColorPickerView;
import com.dorvabex.template.poster.maker.marketing.R;
import com.dorvabex.template.poster.maker.marketing.activity.ChooseColorActivity;
import com.dorvabex.template.poster.maker.marketing.activity.EditActivity;
import com.dorvabex.template.poster.maker.marketing.activity.FontActivity;
import com.dorvabex.template.poster.maker.marketing.activity.MusicActivity;
import com.dorvabex.template.poster.maker.marketing.activity.ShareActivity;
import com.dorvabex.template.poster.maker.marketing.activity.TemplateActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import events.FileAddedEvent;
import server.TemplateServer;
import util.RxBus;
import utils.AppFolders;
import start.DeviceMedia;
import start.DeviceShadows;
import start.Start;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics mode makes views and bitmaps draw real pixels, and the Config line registers the
 * DeviceShadows Animator, Encoder and Muxer shadows for every test here.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {DeviceShadows.Animator.class, DeviceShadows.Encoder.class, DeviceShadows.Muxer.class})
public class EditorMediaTest {
    // Songs and the broken file are written here, and JUnit deletes the folder after each test.
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private TemplateServer server;
    private TemplateItem item;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // firstTemplate decrypts the server's list with this key, so the server and the reader
        // must get the same string.
        String key = app.getString(R.string.Secret_Key);
        server = TemplateServer.start(key);
        DeviceMedia.install();
        DeviceShadows.install();
        item = EditorTest.firstTemplate(server, key);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // A moment of the device's time: messages and display frames run.
    private static void idle() {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    // A song on the device: a tone of the given length, in the media store.
    private File song(String title, int seconds) throws Exception {
        File song = new File(folder.getRoot(), title + ".mp3");
        // The lavfi source makes a 440 Hz sine of the given length, and the .mp3 ending picks the
        // output format; a non-zero exit code fails the test before the file is indexed.
        assertEquals(0, new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds, song.getPath()).start().waitFor());
        DeviceMedia.index(song);
        return song;
    }

    private static String probe(String path, String entries) throws Exception {
        // Prints only the asked entries as bare CSV values, one per line. For a file with one
        // video and one audio stream, stream=codec_type gives "video\naudio" once the trailing
        // newline is trimmed.
        return new String(new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", entries, "-of", "csv=p=0", path).start().getInputStream().readAllBytes()).trim();
    }

    private static void until(BooleanSupplier done) throws InterruptedException {
        // Polls at most 400 times; each turn sleeps 25 ms of real time for background threads and
        // moves the looper clock by 25 ms, so the wait is about 10 s at most.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS);
        }
        // The condition is checked once more after the loop, so a condition that is never met
        // fails here.
        assertTrue(done.getAsBoolean());
    }

    private TemplateActivity open(String music) throws InterruptedException {
        Intent intent = new Intent(app, TemplateActivity.class).putExtra("Template_open", item).putExtra("music_data", music);
        TemplateActivity a = Robolectric.buildActivity(TemplateActivity.class, intent).setup().get();
        // Waits for both of the sample's texts and for the loading flag to clear before any test
        // touches the editor.
        until(() -> a.textLayers.size() == 2 && !a.isLoading);
        return a;
    }

    // Starts the activity the last one started, as the device does.
    private <T extends Activity> T next(Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each call consumes one launch.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The intent is passed through Start.parcel before the activity is built, and making the
        // activity visible gives its views a size for touches.
        T a = Robolectric.buildActivity(type, Start.parcel(intent)).setup().visible().get();
        idle();
        return a;
    }

    // Hands a finished activity's result back to the one below.
    private static void back(Activity from, Activity to) {
        // Only a finished activity has a result to give, so calling this before the screen closes
        // fails.
        assertTrue(from.isFinishing());
        // The lower activity gets the result as the reply to the intent that started the upper
        // one, with the result intent also passed through Start.parcel.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), Start.parcel(shadowOf(from).getResultIntent()));
        idle();
    }

    @Test
    public void editsTexts() throws Exception {
        TemplateActivity a = open(null);
        // Each trailing note gives the label shown on the control that is clicked.
        a.binding.btnMusic.performClick(); // "Text"
        idle();
        ViewGroup rows = a.textDialog.rootView.findViewById(R.id.recyclerView);
        assertEquals("BIG SALE", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_title)).getText().toString());
        rows.getChildAt(0).findViewById(R.id.btn_edit).performClick();
        FontActivity font = next(FontActivity.class);
        // The font screen lists three fonts, and clicking one opens the edit screen.
        assertEquals(3, font.binding.fontRecycler.getChildCount());
        font.binding.fontRecycler.getChildAt(0).performClick(); // Lobster-Regular.ttf
        EditActivity edit = next(EditActivity.class);
        edit.binding.editText.setText("MEGA SALE");
        edit.binding.colorRecycler.getChildAt(2).performClick();
        // A colour chip sets the text colour at once to the colors entry at the same index.
        assertEquals(edit.colors[2], edit.textColor);
        edit.binding.colorTab.performClick(); // "Color"
        ChooseColorActivity color = next(ChooseColorActivity.class);
        View picker = color.findViewById(R.id.colorPicker);
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0)); // no saturation, full value
        assertEquals(Color.WHITE, ((ColorPickerView) picker).getColor());
        color.findViewById(R.id.image_done).performClick();
        // The edit screen must take the colour screen's result as its text colour.
        back(color, edit);
        assertEquals(Color.WHITE, edit.textColor);
        edit.binding.colorTab.performClick();
        color = next(ChooseColorActivity.class);
        picker = color.findViewById(R.id.colorPicker);
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, picker.getWidth() - 1, 0, 0)); // full saturation, full value
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, picker.getWidth() / 3f, picker.getHeight() - 1, 0)); // hue 120: green
        // The exact colour depends on the picker's size, so the test keeps what the picker reports
        // rather than comparing with pure green.
        int picked = ((ColorPickerView) picker).getColor();
        color.findViewById(R.id.image_done).performClick();
        back(color, edit);
        assertEquals(picked, edit.textColor);
        edit.binding.fontTab.performClick(); // "Save"
        // Results go down one screen at a time, edit to font and then font to the editor, in the
        // order the screens were stacked.
        back(edit, font);
        back(font, a);
        a.textDialog.rootView.findViewById(R.id.btn_save).performClick();
        idle();
        // The saved text lives in the template JSON at layers[0].t.d.k[0].s: t is the text, f is
        // the font name without its .ttf ending, and fc is the colour as red, green and blue
        // fractions.
        JSONObject s = new JSONObject(a.templateJson).getJSONArray("layers").getJSONObject(0).getJSONObject("t").getJSONObject("d").getJSONArray("k").getJSONObject(0).getJSONObject("s");
        assertEquals("MEGA SALE", s.getString("t"));
        assertEquals("Lobster-Regular", s.getString("f"));
        JSONArray fc = s.getJSONArray("fc");
        // Each fraction is scaled back to 0–255 and rounded, so 0.5 gives round(127.5) = 128; the
        // rebuilt colour must equal the picked one.
        assertEquals(picked, Color.rgb((int) Math.round(fc.getDouble(0) * 255), (int) Math.round(fc.getDouble(1) * 255), (int) Math.round(fc.getDouble(2) * 255)));
    }

    @Test
    public void music() throws Exception {
        song("Sunny Day", 40);
        song("Night Drive", 30);
        List<MediaPlayer> players = new ArrayList<>();
        // Every MediaPlayer the app creates is recorded, so the trim sheet's preview player can be
        // taken as the last one made.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        TemplateActivity a = open(null);
        a.binding.btnFullScreen.performClick(); // "Music"
        MusicActivity music = next(MusicActivity.class);
        until(() -> music.binding.musicList.getChildCount() == 2);
        music.binding.musicList.getChildAt(0).performClick();
        idle();
        Dialog trim = ShadowDialog.getLatestDialog();
        MediaPlayer preview = players.get(players.size() - 1);
        assertTrue(preview.isPlaying());
        View range = trim.findViewById(R.id.rangeSeekbar1);
        // A press and release at half the bar's width move a thumb, and the shown selection must
        // then read 15 seconds.
        range.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, range.getWidth() / 2f, 1, 0));
        range.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, range.getWidth() / 2f, 1, 0));
        assertEquals("00:15", ((TextView) trim.findViewById(R.id.txt_selected_time)).getText().toString());
        trim.findViewById(R.id.btn_apply).performClick(); // "Play": the chosen 15 s
        idle();
        int from = ((CrystalRangeSeekbar) range).getSelectedMinValue().intValue();
        // Play starts the preview at the selection's start, which the drag has moved past zero.
        assertTrue(from > 0 && preview.isPlaying() && preview.getCurrentPosition() >= from);
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        // After 15 more seconds of looper time the preview has stopped, so Play covers only the
        // selected length.
        assertFalse(preview.isPlaying());
        trim.findViewById(R.id.btn_save).performClick();
        idle();
        back(music, a);
        // Saving stores the cut song under the app's files/Music folder, and the editor plays that
        // file on a loop; its length rounds to 15 s.
        assertTrue(a.musicPath.startsWith(new File(app.getFilesDir(), "Music").getPath()));
        assertEquals(15, Math.round(a.musicPlayer.getDuration() / 1000f));
        assertTrue(a.musicPlayer.isPlaying() && a.musicPlayer.isLooping());
        // The same control toggles: one click pauses the music and the next resumes it.
        a.binding.layoutControls.performClick(); // "Volume": mute
        assertFalse(a.musicPlayer.isPlaying());
        a.binding.layoutControls.performClick();
        assertTrue(a.musicPlayer.isPlaying());
    }

    @Test
    public void trimNeedsFifteenSeconds() throws Exception {
        // A 10 s song is shorter than the 15 s selection that saving requires.
        song("Short Jingle", 10);
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        MusicActivity music = Robolectric.buildActivity(MusicActivity.class).setup().visible().get();
        until(() -> music.binding.musicList.getChildCount() == 1);
        music.binding.musicList.getChildAt(0).performClick();
        idle();
        Dialog trim = ShadowDialog.getLatestDialog();
        MediaPlayer preview = players.get(players.size() - 1);
        // With a song this short, the selection shows its whole 10 s.
        assertEquals("00:10", ((TextView) trim.findViewById(R.id.txt_selected_time)).getText().toString());
        trim.findViewById(R.id.btn_save).performClick();
        assertEquals(app.getString(R.string.max_audio_cut_warning), ShadowToast.getTextOfLatestToast());
        // Saving is refused: the warning toast shows, and both the sheet and the music screen stay
        // open.
        assertTrue(trim.isShowing() && !music.isFinishing());
        // Closed, the sheet lets its player go.
        trim.findViewById(R.id.ic_close).performClick();
        idle();
        // END is the state a MediaPlayer reaches after it is released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(preview).getState());
    }

    @Test
    public void sheetsTheSystemRemakesWithoutTheirDataCloseQuietly() throws Exception {
        MusicActivity music = Robolectric.buildActivity(MusicActivity.class).setup().visible().get();
        // Built with the no-argument constructor, the way the system re-creates a fragment, the
        // sheet has none of the arguments its screen would give.
        TrimMusicDialog trim = new TrimMusicDialog();
        trim.show(music.getSupportFragmentManager(), "trim");
        assertFalse(trim.getDialog().isShowing());
        UpdateTextDialog texts = new UpdateTextDialog();
        texts.show(open(null).getSupportFragmentManager(), "texts");
        // The text sheet must still close from its close button.
        texts.rootView.findViewById(R.id.ic_close).performClick();
        idle();
        assertFalse(texts.getDialog().isShowing());
    }

    @Test
    public void exportsWithMusic() throws Exception {
        List<String> heard = new ArrayList<>();
        // Records the path of every FileAddedEvent posted on the app's bus; errors are ignored.
        RxBus.getInstance().toObservable(FileAddedEvent.class).subscribe(e -> heard.add(((FileAddedEvent) e).path), e -> { });
        TemplateActivity a = open(song("Sunny Day", 20).getPath());
        a.binding.btnExport.performClick();
        // peekNextStartedActivity leaves the intent in place, so the next line can still take it.
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        String video = share.getStringExtra("filepath");
        // The video is saved in the subfolder of the public Pictures folder that is named after
        // the app.
        assertEquals(new File(AppFolders.root, app.getString(R.string.app_name)).getPath(), new File(video).getParent());
        assertEquals("video\naudio", probe(video, "stream=codec_type"));
        // The 20 s song is cut to the video's length: the file lasts 2 s, within 0.1 s.
        assertEquals(2.0, Double.parseDouble(probe(video, "format=duration")), 0.1);
        // Exactly one event is posted, carrying the saved path, and the editor closes after it
        // starts the share screen.
        assertEquals(List.of(video), heard);
        assertTrue(a.isFinishing());
    }

    @Test
    public void exportFailsWhenTheMusicCannotBeMerged() throws Exception {
        File broken = folder.newFile("Broken.mp3");
        // The file has an .mp3 name but holds plain text, so merging it as music fails.
        Files.writeString(broken.toPath(), "not a song");
        TemplateActivity a = open(broken.getPath());
        a.binding.btnExport.performClick();
        until(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.fail_msg), ShadowToast.getTextOfLatestToast());
        // On failure the progress dialog closes, the editor stays open and no other screen is
        // started.
        assertFalse(a.infoDialog.isShowing() || a.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void cancelsExport() throws Exception {
        TemplateActivity a = open(null);
        a.binding.btnExport.performClick();
        // A non-empty backup file shows that the export is under way before it is cancelled.
        until(() -> a.backupFile != null && a.backupFile.length() > 0);
        a.infoDialog.findViewById(R.id.cancel).performClick();
        idle();
        assertTrue(a.exportDisposable.isDisposed());
        // Cancel disposes of the export work, deletes the partly written file and closes the
        // dialog.
        assertFalse(a.backupFile.exists() || a.infoDialog.isShowing());
        // Half a second of real time passes, and after it neither a share screen has started nor
        // the file has been written again.
        Thread.sleep(500);
        idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(a.backupFile.exists());
    }
}
