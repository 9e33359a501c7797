/*
 * Robolectric tests of the video player, opened the way a user does: MyWorkTest places two videos,
 * the My Work list is shown, and its first row, the newest video, is tapped. The player is built
 * from the intent that tap started. videos.get(1) is clip2, shown first on page 0, and
 * videos.get(0) is clip1 on page 1. The page, playing and text helpers find a pager page by the
 * file path of its VideoView, so tests do not depend on the pager's child order. The qualifiers
 * fix a 360x640 dp xhdpi screen, so layouts and seek bars have real sizes.
 */
package jobs;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvabex.template.poster.maker.marketing.R;
import com.dorvabex.template.poster.maker.marketing.activity.HomeActivity;
import com.dorvabex.template.poster.maker.marketing.activity.VideoPlayActivity;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import start.DeviceMedia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The video player (J28), opened from My Work at its newest video: clip2 (3 s), then clip1 (2 s). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VideoPlayTest {
    private Application app;
    /**
     * The two files in MyWorkTest's order, clip1 then clip2, used to find their pages.
     */
    private List<File> videos;
    /**
     * Kept so a test can recreate the activity, as on a rotation.
     */
    private ActivityController<VideoPlayActivity> controller;
    private VideoPlayActivity player;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        videos = MyWorkTest.twoVideos(app);
        HomeActivity home = MyWorkTest.myWork();
        // Waits until both items are loaded and both rows are laid out; until then getChildAt(0)
        // could be null.
        MyWorkTest.until(() -> home.mediaFragment.items.size() == 2 && ((RecyclerView) home.mediaFragment.binding.recyclerView).getChildCount() == 2);
        ((RecyclerView) home.mediaFragment.binding.recyclerView).getChildAt(0).findViewById(R.id.imageView).performClick();
        // The row tap's intent becomes the player's own intent, so the player opens at the tapped
        // video.
        controller = Robolectric.buildActivity(VideoPlayActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        player = controller.get();
        // One second has passed before each test, so the shown video is already playing.
        second();
    }

    // A second of the device's time: the videos shown play on.
    private void second() {
        DeviceMedia.play(player.getWindow().getDecorView());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    // The page of the video made from that file.
    private View page(File video) {
        // Only pages the pager has created are its children; a file whose page is not among them
        // gives null.
        ViewGroup pager = player.binding.videoPager;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (video.getPath().equals(shadowOf((VideoView) pager.getChildAt(i).findViewById(R.id.video_view)).getVideoPath())) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    private boolean playing(File video) {
        return ((VideoView) page(video).findViewById(R.id.video_view)).isPlaying();
    }

    private String text(File video, int id) {
        return ((TextView) page(video).findViewById(id)).getText().toString();
    }

    /**
     * The bar's maximum is the duration in milliseconds (3 s gives 3000) and the total label shows
     * 00:03. One more second moves the progress to 1000 and the current label to 00:01.
     */
    @Test
    public void playPauseSeekAndLock() {
        assertEquals("clip2.mp4", player.binding.titleText.getText().toString());
        assertTrue(playing(videos.get(1)));
        assertFalse(playing(videos.get(0)));
        assertEquals("00:03", text(videos.get(1), R.id.txt_video_total_dur));
        SeekBar seek = page(videos.get(1)).findViewById(R.id.video_seek);
        assertEquals(3000, seek.getMax());
        second();
        assertEquals(1000, seek.getProgress());
        assertEquals("00:01", text(videos.get(1), R.id.txt_video_current_dur));

        page(videos.get(1)).findViewById(R.id.btn_play_pause).performClick();
        assertFalse(playing(videos.get(1)));
        page(videos.get(1)).findViewById(R.id.btn_play_pause).performClick();
        assertTrue(playing(videos.get(1)));

        // The user drags the bar to 2 s.
        SeekBar.OnSeekBarChangeListener drag = shadowOf(seek).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(seek);
        drag.onProgressChanged(seek, 2000, true);
        drag.onStopTrackingTouch(seek);
        assertEquals(2000, ((VideoView) page(videos.get(1)).findViewById(R.id.video_view)).getCurrentPosition());
        // Only the looper idles here, not second(), so the label refresh runs and shows the seeked
        // 00:02.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("00:02", text(videos.get(1), R.id.txt_video_current_dur));

        // Lock hides the bar and the play button as INVISIBLE, so they keep their space; a second
        // tap brings them back.
        page(videos.get(1)).findViewById(R.id.ic_lock).performClick();
        assertEquals(View.INVISIBLE, seek.getVisibility());
        assertEquals(View.INVISIBLE, page(videos.get(1)).findViewById(R.id.btn_play_pause).getVisibility());
        page(videos.get(1)).findViewById(R.id.ic_lock).performClick();
        assertEquals(View.VISIBLE, seek.getVisibility());

        // Turned, the screen is made again with the videos and the one it showed.
        page(videos.get(1)).findViewById(R.id.next).performClick();
        // After recreation the player still holds both videos and shows clip1, the one on screen
        // before.
        player = controller.recreate().get();
        second();
        assertEquals(2, player.videoList.size());
        assertEquals("clip1.mp4", player.binding.titleText.getText().toString());
        assertTrue(playing(videos.get(0)));
    }

    /**
     * Next moves the pager to item 1, where clip1 plays and clip2 stops; Previous goes back to
     * clip2.
     */
    @Test
    public void nextPreviousAndOnAtTheEnd() {
        page(videos.get(1)).findViewById(R.id.next).performClick();
        assertEquals(1, player.binding.videoPager.getCurrentItem());
        assertEquals("clip1.mp4", player.binding.titleText.getText().toString());
        assertTrue(playing(videos.get(0)));
        assertFalse(playing(videos.get(1)));
        page(videos.get(0)).findViewById(R.id.previous).performClick();
        assertEquals(0, player.binding.videoPager.getCurrentItem());
        assertEquals("clip2.mp4", player.binding.titleText.getText().toString());
        assertTrue(playing(videos.get(1)));

        // clip2 plays to its end; a second later the next one plays.
        for (int i = 0; i < 4; i++) {
            second();
        }
        assertEquals(1, player.binding.videoPager.getCurrentItem());
        assertEquals("clip1.mp4", player.binding.titleText.getText().toString());
        assertTrue(playing(videos.get(0)));
        // clip1 lasts 2 s and is the last page, so after four more seconds the pager stays on item
        // 1 and nothing plays.
        for (int i = 0; i < 4; i++) {
            second();
        }
        assertEquals(1, player.binding.videoPager.getCurrentItem());
        assertFalse(playing(videos.get(0)));
    }

    /**
     * Share sends a chooser that wraps ACTION_SEND with read permission granted. The stream URI
     * uses the app's ".provider" authority, and its path is "/root" followed by clip2's canonical
     * path, so the file shared is the one on screen.
     */
    @Test
    public void shareWithReadPermissionAndBack() throws Exception {
        player.binding.actionButton.performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(app.getPackageName() + ".provider", uri.getAuthority());
        assertEquals("/root" + videos.get(1).getCanonicalPath(), uri.getPath());
        // The button stays disabled until two seconds of looper time have run; Back then finishes
        // the player.
        assertFalse(player.binding.actionButton.isEnabled());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(player.binding.actionButton.isEnabled());

        player.binding.backButton.performClick();
        assertTrue(player.isFinishing());
    }
}
