/*
 * Tests the second home page, which lists the videos in the app's folder: their order, the
 * announcement of a new export, selection through the bottom bar, a re-created page, deletion on
 * new and old SDK levels and when refused, sharing through content URIs, and opening the player.
 * Each test starts from setUp: an offline device holding two clips, a HomeActivity switched to
 * that page, and a wait until the page's loading view is gone. The bar's buttons do other jobs
 * than their names: createButton selects or unselects all, menuButton ends the selection,
 * shareButton deletes and downloadButton shares. After a tap several of them stay disabled until
 * the looper is advanced 3 seconds.
 */
package jobs;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import app.model.VideoItem;
import app.mywork.MyWorkFragment;
import app.mywork.ResultConsumer;
import com.dorvabex.template.poster.maker.marketing.R;
import com.dorvabex.template.poster.maker.marketing.activity.HomeActivity;
import com.dorvabex.template.poster.maker.marketing.activity.TemplateActivity;
import com.dorvabex.template.poster.maker.marketing.activity.VideoPlayActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import start.DeviceMedia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** My Work (J14-J18): the made videos of the app's folder, selection, delete, share, and the player opened at a video. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyWorkTest {
    /**
     * Application shared with the helpers for resources, the content resolver and started
     * activities.
     */
    private Application app;
    /**
     * The two clip files in the order given to DeviceMedia.fill: index 0 is clip1, index 1 is
     * clip2.
     */
    private List<File> videos;
    private HomeActivity home;
    /**
     * The home activity's second page, whose items and binding the tests read.
     */
    private MyWorkFragment work;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        videos = twoVideos(app);
        home = myWork();
        work = home.mediaFragment;
        // The folder scan is asynchronous, so tests start only once the binding exists and the
        // loading view is gone.
        until(() -> work.binding != null && work.binding.loadingView.getVisibility() == View.GONE);
    }

    // An offline device whose app folder holds the two clips (clip2 the newer).
    static List<File> twoVideos(Application app) throws Exception {
        // Gives the device a fixed ANDROID_ID.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c0e1b2d4e6f");
        // A null active network makes the device offline.
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        DeviceMedia.install();
        // clip1 is returned first and clip2 second, which is why clip2 appears as row 0 and as
        // videos.get(1).
        return DeviceMedia.fill(app, "src/test/resources/videos/clip1.mp4", "src/test/resources/videos/clip2.mp4");
    }

    static HomeActivity myWork() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Switches to the second page; callers wait for its scan themselves.
        home.binding.mediaTab.performClick();
        return home;
    }

    static void until(BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds of idling the looper then sleeping 10 ms; one more idle runs anything
        // posted during the last sleep before the final check.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
        assertTrue(done.getAsBoolean());
    }

    private View row(int position, int id) {
        // The child index equals the list position only while every row is laid out, which holds
        // for the two or three rows used here.
        return ((RecyclerView) work.binding.recyclerView).getChildAt(position).findViewById(id);
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (VideoItem item : work.items) {
            names.add(item.name);
        }
        return names;
    }

    /**
     * Opens the row's overflow popup and calls its item listener directly with the chosen entry,
     * then idles so the action's work runs.
     */
    private void menu(int position, int item) {
        row(position, R.id.btn_more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void listsTheFolderNewestFirstAndAnExportOnTop() throws Exception {
        // Newest first, so clip2 comes before clip1.
        assertEquals(List.of("clip2.mp4", "clip1.mp4"), names());
        assertEquals(2, ((RecyclerView) work.binding.recyclerView).getChildCount());
        assertEquals(View.GONE, work.binding.emptyView.getVisibility());
        assertEquals(View.VISIBLE, row(0, R.id.btn_more).getVisibility());

        // The editor's export lands in the same folder and is announced while Home lives.
        File made = new File(videos.get(0).getParentFile(), "made.mp4");
        Files.copy(videos.get(0).toPath(), made.toPath());
        // The export is reported through a TemplateActivity that is only built, not set up; the
        // page must then list made.mp4 on top.
        TemplateActivity.onVideoCreated(Robolectric.buildActivity(TemplateActivity.class).get(), made.getPath());
        until(() -> work.items.size() == 3);
        assertEquals(List.of("made.mp4", "clip2.mp4", "clip1.mp4"), names());
        assertEquals(3, ((RecyclerView) work.binding.recyclerView).getChildCount());
    }

    @Test
    public void selectionLongPressTapSelectAllClearAndBack() throws Exception {
        // A long press starts selection with that row selected, so the bar shows a count of 1 and
        // the other row shows the unselected mark.
        row(0, R.id.imageView).performLongClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, home.binding.bottomBar.getVisibility());
        assertEquals("1 " + app.getString(R.string.selected), home.binding.selectedCountText.getText().toString());
        assertEquals(View.VISIBLE, row(0, R.id.iv_select).getVisibility());
        assertEquals(View.VISIBLE, row(1, R.id.iv_unselect).getVisibility());
        // In selection mode a tap toggles the row: 1 becomes 2, and a second tap brings it back to
        // 1.
        row(1, R.id.imageView).performClick();
        assertEquals("2 " + app.getString(R.string.selected), home.binding.selectedCountText.getText().toString());
        row(1, R.id.imageView).performClick();
        assertEquals("1 " + app.getString(R.string.selected), home.binding.selectedCountText.getText().toString());

        // Selects every row, giving 2, and disables the button until 3 seconds of looper time have
        // passed.
        home.binding.createButton.performClick();
        assertEquals("2 " + app.getString(R.string.selected), home.binding.selectedCountText.getText().toString());
        assertFalse(home.binding.createButton.isEnabled());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(home.binding.createButton.isEnabled());
        // Unselect all ends the selection.
        home.binding.createButton.performClick();
        assertEquals(View.GONE, home.binding.bottomBar.getVisibility());
        assertFalse(work.items.get(0).selectionMode);

        row(1, R.id.imageView).performLongClick();
        // menuButton ends the selection and is then disabled for 3 seconds.
        home.binding.menuButton.performClick();
        assertEquals(View.GONE, home.binding.bottomBar.getVisibility());
        assertFalse(home.binding.menuButton.isEnabled());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(home.binding.menuButton.isEnabled());

        row(1, R.id.imageView).performLongClick();
        // Back during selection clears it instead of leaving the activity.
        home.onBackPressed();
        assertEquals(View.GONE, home.binding.bottomBar.getVisibility());
        assertFalse(work.items.get(1).selected);
        assertFalse(home.isFinishing());
    }

    @Test
    public void aRecreatedFragmentTellsItsHostAndALeftOneIgnoresItsScan() throws Exception {
        // The system re-creates the page through the empty constructor and attaches it to Home.
        MyWorkFragment recreated = new MyWorkFragment();
        // The page list entry is replaced so the adapter instantiates the re-created page;
        // instantiateItem attaches it to Home.
        home.fragments.set(1, recreated);
        home.new HomePagerAdapter(home.getSupportFragmentManager()).instantiateItem(new FrameLayout(home), 1);
        until(() -> recreated.items.size() == 2);
        ((MyWorkFragment.Callbacks) recreated.adapter.listener).onItemLongClick(0);
        assertEquals("1 " + app.getString(R.string.selected), home.binding.selectedCountText.getText().toString());

        // A page the user left has no activity when its scan ends.
        new ResultConsumer(new MyWorkFragment(), MyWorkFragment.DEFAULT_MODE).accept(Boolean.TRUE);
    }

    @Test
    public void deleteTheSelectedAndOneThroughItsMenu() throws Exception {
        row(0, R.id.imageView).performLongClick();
        // shareButton starts deletion, asks through an alert dialog and stays disabled meanwhile.
        home.binding.shareButton.performClick();
        assertFalse(home.binding.shareButton.isEnabled());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Android 11+: the system asks the user, deletes and answers 2022.
        assertTrue(DeviceMedia.answerDeleteRequest(home));
        // The button is enabled again after 3 seconds of looper time.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(home.binding.shareButton.isEnabled());
        // Row 0 was clip2, which is videos.get(1).
        assertFalse(videos.get(1).exists());
        assertEquals(List.of("clip1.mp4"), names());
        assertEquals(View.GONE, home.binding.bottomBar.getVisibility());

        // Deleting one row goes through the overflow menu and a confirmation dialog whose done
        // button continues.
        menu(0, R.id.menu_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_done).performClick();
        assertTrue(DeviceMedia.answerDeleteRequest(home));
        ShadowLooper.idleMainLooper();
        assertFalse(videos.get(0).exists());
        assertTrue(work.items.isEmpty());
        assertEquals(View.VISIBLE, work.binding.emptyView.getVisibility());
        assertEquals(app.getString(R.string.delete_successfully), ShadowToast.getTextOfLatestToast());
    }

    // The media store refuses a request that the user can't allow: nothing is deleted.
    public static class RefusingStore extends DeviceMedia.Store {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            throw new SecurityException("Refused");
        }
    }

    @Test
    public void deleteRefusedByTheMediaStoreKeepsTheVideos() throws Exception {
        // Registered under the media authority so the app's media store calls reach RefusingStore.
        Robolectric.setupContentProvider(RefusingStore.class, "media");
        menu(1, R.id.menu_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_done).performClick();
        row(0, R.id.imageView).performLongClick();
        home.binding.shareButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // No delete request was raised, so nothing is answered, both files remain and both items
        // stay listed.
        assertFalse(DeviceMedia.answerDeleteRequest(home));
        assertTrue(videos.get(0).exists() && videos.get(1).exists());
        assertEquals(2, work.items.size());
    }

    @Test
    public void deleteOnAndroid10AndOlder() throws Exception {
        int sdk = Build.VERSION.SDK_INT;
        // Reports SDK 29 for this test so the older delete path runs; the finally block restores
        // the real level for later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            row(1, R.id.imageView).performLongClick();
            home.binding.shareButton.performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // On this path no system request is needed: row 1, which is clip1, is removed
            // directly.
            until(() -> work.items.size() == 1);
            assertFalse(videos.get(0).exists());
            assertTrue(videos.get(1).exists());
            assertEquals(app.getString(R.string.delete_download_successfully), ShadowToast.getTextOfLatestToast());

            // The remaining row is clip2, deleted through its menu without a system request.
            menu(0, R.id.menu_delete);
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_done).performClick();
            assertFalse(videos.get(1).exists());
            assertTrue(work.items.isEmpty());
            assertEquals(View.VISIBLE, work.binding.emptyView.getVisibility());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void shareTheSelectedAndOneThroughItsMenu() throws Exception {
        row(0, R.id.imageView).performLongClick();
        row(1, R.id.imageView).performClick();
        // downloadButton shares the selection; the two URIs follow list order, clip2 then clip1.
        home.binding.downloadButton.performClick();
        Intent send = shared(Intent.ACTION_SEND_MULTIPLE);
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, uris.size());
        assertReadable(uris.get(0), videos.get(1));
        assertReadable(uris.get(1), videos.get(0));
        assertFalse(home.binding.downloadButton.isEnabled());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(home.binding.downloadButton.isEnabled());

        // Selection is ended first so the row menu works on a single video.
        home.binding.menuButton.performClick();
        // Row 1 is clip1, which is videos.get(0).
        menu(1, R.id.menu_share);
        send = shared(Intent.ACTION_SEND);
        assertEquals("video/mp4", send.getType());
        assertReadable(send.getParcelableExtra(Intent.EXTRA_STREAM), videos.get(0));
    }

    // The share sheet was opened for an intent with that action that lets the receiver read its streams.
    private Intent shared(String action) {
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(action, send.getAction());
        // The read-URI grant must be set or the receiving app could not open the streams.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        return send;
    }

    /**
     * Checks that the URI is a content URI from the app's own provider and that querying it gives
     * the file's name and size.
     */
    private void assertReadable(Uri uri, File file) throws Exception {
        assertEquals("content", uri.getScheme());
        assertEquals(app.getPackageName() + ".provider", uri.getAuthority());
        try (Cursor row = app.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals(file.getName(), row.getString(row.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(file.length(), row.getLong(row.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void aTapOpensThePlayerAtThatVideo() throws Exception {
        // A tap outside selection mode opens the player at that row's position.
        row(1, R.id.imageView).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), open.getComponent().getClassName());
        // The player is built from the very intent that was started, so it gets the same extras.
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, open).setup().get();
        // Position 1 is clip1 in the newest-first list, and the pager opens on that page.
        assertEquals(1, player.position);
        assertEquals("clip1.mp4", player.binding.titleText.getText().toString());
        assertEquals(1, player.binding.videoPager.getCurrentItem());
    }
}
