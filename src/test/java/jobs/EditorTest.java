/*
 * Checks the template editor's paths for opening, re-opening, download cancel and failure, offline
 * retry, gallery replacement, filters and full-screen preview, all against a local TemplateServer
 * under Robolectric. Before each test, setUp starts the server with the app's key, installs
 * DeviceMedia and reads the sample from the server's list; tearDown stops the server. Screens
 * launched for a result are built with follow, and their results go back with answer. until keeps
 * running the main looper while background downloads and decoding finish.
 */
package jobs;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import app.crypto.CipherHelper;
import app.model.TemplateItem;
import app.model.TemplateList;
import com.dorvabex.template.poster.maker.marketing.R;
import com.dorvabex.template.poster.maker.marketing.activity.FilterActivity;
import com.dorvabex.template.poster.maker.marketing.activity.GalleryActivity;
import com.dorvabex.template.poster.maker.marketing.activity.TemplateActivity;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.TemplateServer;
import start.DeviceMedia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The template editor: open (J19), re-open (J20), replace an image (J21), filters (J22), full-screen preview (J25). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EditorTest {
    private TemplateServer server;
    /**
     * The sample template; some tests point its folderPath elsewhere before opening.
     */
    private TemplateItem item;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        String key = app.getString(R.string.Secret_Key);
        server = TemplateServer.start(key);
        DeviceMedia.install();
        item = firstTemplate(server, key);
    }

    // The "sale" sample, as Home hands it over: two images, two texts.
    static TemplateItem firstTemplate(TemplateServer server, String key) throws Exception {
        // The templates body is decrypted with the key and parsed by Gson into a TemplateList, and
        // the sample is the first item of the first category; the method is static so
        // EditorMediaTest reads the same sample.
        String body = new String(new URL(server.baseUrl() + "templates").openStream().readAllBytes(), StandardCharsets.UTF_8);
        return new Gson().fromJson(new CipherHelper().decrypt(body, key), TemplateList.class).getCategories().get(0).getItems().get(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void until(BooleanSupplier done) throws InterruptedException {
        // Up to 500 turns, each with 10 ms of real sleep and then the looper's tasks that are due,
        // so the wait is about 5 s; a final check fails the test on timeout.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    private TemplateActivity open(Intent extras) {
        // putExtras copies the given intent's extras, so a test adds music, or nothing, by passing
        // its own intent.
        Intent intent = new Intent(app, TemplateActivity.class).putExtra("Template_open", item).putExtras(extras);
        return Robolectric.buildActivity(TemplateActivity.class, intent).setup().get();
    }

    private TemplateActivity openLoaded() throws InterruptedException {
        TemplateActivity a = open(new Intent());
        // Loaded means the loading flag is off, the image strip's adapter exists and the two texts
        // are parsed.
        until(() -> !a.isLoading && a.imageAdapter != null && a.textLayers.size() == 2);
        return a;
    }

    // The colour the animation shows at the middle of the template's first image.
    private static int shown(TemplateActivity a) {
        Bitmap frame = Bitmap.createBitmap(540, 960, Bitmap.Config.ARGB_8888);
        a.binding.lottieView.j.setBounds(0, 0, 540, 960);
        a.binding.lottieView.j.draw(new Canvas(frame));
        // In the 540×960 frame this is half the width and about 42% of the way down.
        return frame.getPixel(270, 400);
    }

    private static int middle(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        // For a 600×840 image this reads the pixel at (300, 420).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private <T extends Activity> T follow(Activity from, Class<T> type) {
        // The activity is built from the intent as it is and is not made visible.
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void answer(Activity to, Activity from) {
        ShadowActivity result = shadowOf(from);
        shadowOf(to).receiveResult(from.getIntent(), result.getResultCode(), result.getResultIntent());
    }

    @Test
    public void opensTemplateWithDownloadProgress() throws Exception {
        TemplateActivity a = openLoaded();
        assertEquals("100 %", a.progressText.getText().toString());
        assertFalse(a.loadingDialog.isShowing());
        assertEquals(2, a.binding.rvImages.getChildCount());
        assertEquals("BIG SALE", a.textLayers.get(0).getText());
        assertEquals("50% off today", a.textLayers.get(1).getText());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(a.binding.lottieView.getProgress() > 0);
        assertEquals(middle(a.imagePaths.get(0)), shown(a));
    }

    @Test
    public void reopensDownloadedTemplateFromDisk() throws Exception {
        openLoaded().finish();
        // With the server gone, the second open can only load from disk.
        server.stop();
        TemplateActivity a = openLoaded();
        // No download happens, so the progress text stays empty and the loading dialog is never
        // shown.
        assertEquals("", a.progressText.getText().toString());
        assertFalse(ShadowDialog.getShownDialogs().contains(a.loadingDialog));
    }

    @Test
    public void cancelStopsDownloadAndCloses() throws Exception {
        // The loopback socket is never accepted and never replies, so the download stays in
        // progress until it is cancelled.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            item.folderPath = "http://127.0.0.1:" + silent.getLocalPort() + "/template.zip";
            TemplateActivity a = open(new Intent());
            assertTrue(a.loadingDialog.isShowing());
            a.loadingDialog.findViewById(R.id.cancel).performClick();
            // Cancel disposes of the download, closes its dialog and finishes the editor.
            assertTrue(a.downloadDisposable.isDisposed());
            assertFalse(a.loadingDialog.isShowing());
            assertTrue(a.isFinishing());
        }
    }

    @Test
    public void anArchiveThatDoesNotOpenClosesTheEditorWithTheFailureToast() throws Exception {
        item.folderPath = item.getPreviewImage(); // a picture, not a zip
        TemplateActivity a = open(new Intent());
        until(a::isFinishing);
        // The failure path shows the something_want_wrong message and closes the loading dialog as
        // the editor finishes.
        assertEquals(app.getString(R.string.something_want_wrong), ShadowToast.getTextOfLatestToast());
        assertFalse(a.loadingDialog.isShowing());
    }

    @Test
    public void offlineShowsNetworkDialogWhoseRetryTriesAgain() throws Exception {
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = network.getActiveNetworkInfo();
        // With no active network, opening shows a network dialog instead of the loading dialog.
        shadowOf(network).setActiveNetworkInfo(null);
        TemplateActivity a = open(new Intent());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnRetry).performClick();
        // Retry while still offline keeps the dialog up and starts no download.
        assertTrue(dialog.isShowing());
        assertFalse(a.loadingDialog.isShowing());
        shadowOf(network).setActiveNetworkInfo(wifi);
        dialog.findViewById(R.id.btnRetry).performClick();
        // Once the device is online, retry closes the dialog and the download goes on to both
        // images.
        assertFalse(dialog.isShowing());
        until(() -> !a.isLoading && a.imagePaths.size() == 2);
    }

    @Test
    public void replacesImageWithPhotoFromGallery() throws Exception {
        File photos = Files.createTempDirectory("photos").toFile();
        photo(new File(photos, "old.jpg"), 1000, 1400, Color.BLUE, 1_700_000_000_000L);
        photo(new File(photos, "new.jpg"), 300, 300, Color.RED, 1_710_000_000_000L);
        for (File photo : photos.listFiles()) {
            DeviceMedia.index(photo);
        }
        TemplateActivity a = openLoaded();
        int before = shown(a);
        View strip = a.binding.rvImages.getChildAt(0).findViewById(R.id.imageView);
        strip.performClick();
        GalleryActivity back = follow(a, GalleryActivity.class);
        // Leaving the gallery by its back button must leave the image unchanged, as the check
        // after the pick confirms.
        back.findViewById(R.id.back).performClick();
        answer(a, back);
        strip.performClick();
        GalleryActivity g = follow(a, GalleryActivity.class);
        // Four rows in all: a date header and a photo for each of the two days.
        until(() -> g.recyclerView.getChildCount() == 4);
        assertEquals("Images (0/1)", g.countText.getText().toString());
        // Newest first, under the day each was added.
        assertEquals(Arrays.asList("09/03/2024", "14/11/2023"), Arrays.asList(g.mixedItems.get(0), g.mixedItems.get(2)));
        // Row 3 is the photo under the older header: old.jpg, the blue one.
        g.recyclerView.getChildAt(3).findViewById(R.id.singleGalleryImg).performClick();
        until(g::isFinishing);
        // Picking only finishes the gallery; the editor changes nothing until it gets the result.
        assertEquals(before, shown(a));
        answer(a, g);
        until(() -> shown(a) != before);
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(a.imagePaths.get(0), size);
        // The 1000×1400 photo is stored at 600×840, the same 5:7 shape scaled by 0.6.
        assertEquals(600, size.outWidth);
        assertEquals(840, size.outHeight);
        // The mask keeps the top three bits of each colour channel, so small JPEG and scaling
        // drift passes: 0xFF0000FF and 0xFF0204F0 both give 0xFF0000E0.
        assertEquals(Color.BLUE & 0xFFE0E0E0, shown(a) & 0xFFE0E0E0);
    }

    private static void photo(File file, int w, int h, int colour, long time) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Each photo gets its own modification time, and the gallery check expects the later one
        // first.
        file.setLastModified(time);
    }

    @Test
    public void filtersReplaceTemplateImages() throws Exception {
        TemplateActivity a = openLoaded();
        int second = middle(a.imagePaths.get(1));
        a.binding.layoutVolume.performClick();
        FilterActivity back = follow(a, FilterActivity.class);
        back.binding.backButton.performClick();
        // Leaving by the back button sets no result intent.
        assertNull(shadowOf(back).getResultIntent());
        answer(a, back);
        a.binding.layoutVolume.performClick();
        FilterActivity f = follow(a, FilterActivity.class);
        assertEquals(2, f.imageItems.size());
        // One preview per preset plus one more: 1 + 8 = 9 entries.
        assertEquals(1 + helper.FilterPresets.filters.length, f.filterPreviews.size());
        // Filter 2 takes the colour out, half way: the current image only.
        f.binding.filterRecycler.getChildAt(1).performClick();
        until(() -> !f.isProcessing);
        // The current image's preview now differs from its source, while the other image's preview
        // is still the very same bitmap as its source.
        assertNotEquals(f.imageItems.get(0).source.getPixel(10, 10), f.imageItems.get(0).preview.getPixel(10, 10));
        assertSame(f.imageItems.get(1).source, f.imageItems.get(1).preview);
        // The switch gives it to all.
        f.binding.filterSwitch.setChecked(true);
        until(() -> !f.isProcessing);
        assertNotEquals(f.imageItems.get(1).source.getPixel(10, 10), f.imageItems.get(1).preview.getPixel(10, 10));
        f.binding.doneButton.performClick();
        until(f::isFinishing);
        // The result lists the filtered files, which the editor takes as its image paths.
        ArrayList<String> filtered = shadowOf(f).getResultIntent().getStringArrayListExtra("filterImageList");
        answer(a, f);
        assertEquals(filtered, a.imagePaths);
        assertEquals(middle(filtered.get(0)), middle(new File(a.cacheDir, "img_0.png").getPath()));
        // The editor's cached copy of the second image no longer matches its original middle
        // colour.
        assertNotEquals(second, middle(new File(a.cacheDir, "img_1.png").getPath()));
        until(() -> shown(a) == middle(filtered.get(0)));
    }

    @Test
    public void fullScreenPreviewPlaysPausesAndGoesBack() throws Exception {
        // One second of silence as the chosen song.
        File song = File.createTempFile("song", ".wav");
        byte[] wav = new byte[44 + 8000];
        // A standard PCM WAV header: format 1, one channel, 8000 samples and 8000 bytes a second,
        // 1-byte blocks of 8 bits. The 8000 data bytes therefore last one second, and the RIFF
        // size is 36 plus the data size.
        java.nio.ByteBuffer.wrap(wav).order(java.nio.ByteOrder.LITTLE_ENDIAN).put("RIFF".getBytes()).putInt(36 + 8000).put("WAVEfmt ".getBytes())
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes()).putInt(8000);
        Files.write(song.toPath(), wav);
        TemplateActivity a = open(new Intent().putExtra("music_data", song.getPath()));
        until(() -> !a.isLoading);
        a.binding.layoutVideo.performClick();
        // Full screen shows the preview layer, hides the toolbar and bottom bar, and starts
        // playback.
        assertEquals(View.VISIBLE, a.binding.layoutFullScreen.getVisibility());
        assertEquals(View.GONE, a.binding.layoutToolbar.getVisibility());
        assertEquals(View.GONE, a.binding.layoutBottom.getVisibility());
        assertTrue(a.videoPlayer.isPlaying());
        // Tapping the full-screen layer toggles playback, and the play icon shows only while
        // playback is paused.
        a.binding.layoutFullScreen.performClick();
        assertFalse(a.videoPlayer.isPlaying());
        assertEquals(View.VISIBLE, a.binding.imgPlay.getVisibility());
        a.binding.layoutFullScreen.performClick();
        assertTrue(a.videoPlayer.isPlaying());
        assertEquals(View.GONE, a.binding.imgPlay.getVisibility());
        // Back first leaves full screen instead of closing the editor, and the toolbar and image
        // strip come back.
        a.onBackPressed();
        assertFalse(a.isFinishing());
        assertEquals(View.GONE, a.binding.layoutFullScreen.getVisibility());
        assertEquals(View.VISIBLE, a.binding.layoutToolbar.getVisibility());
        assertEquals(View.VISIBLE, a.binding.layoutImages.getVisibility());
    }
}
