/*
 * Drives the home screen under Robolectric against a local template server started for each test,
 * checking the template list and its failure states, translated category titles, preview playback,
 * opening a template, tab and swipe paging, the navigation drawer, and the back-button rate and
 * exit dialogs. setUp starts the server through Start.serve and nulls RetrofitHolder.retrofit, as
 * the tests also do after changing the template.api.url property, so no client from an earlier
 * test or URL is reused. tearDown stops the server and restores the static privacy-options status
 * that one test changes. Asynchronous loads are awaited with until, which alternates sleeping with
 * idling the main looper; listed waits for a second category row and its second card before tests
 * read views.
 */
package jobs;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import app.api.RetrofitHolder;
import app.model.TemplateItem;
import com.dorvabex.template.poster.maker.marketing.R;
import com.dorvabex.template.poster.maker.marketing.activity.HomeActivity;
import com.dorvabex.template.poster.maker.marketing.activity.PrivacyPolicyActivity;
import com.dorvabex.template.poster.maker.marketing.activity.ReportBugActivity;
import com.dorvabex.template.poster.maker.marketing.activity.TemplateActivity;
import com.google.android.gms.internal.consent_sdk.zzl;
import com.google.android.exoplayer2.ui.PlayerView;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.TemplateServer;
import start.Start;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeTest {
    /**
     * Robolectric application, used for resources, system services and the record of started
     * activities.
     */
    private Application app;
    /**
     * Server started fresh in setUp and stopped in tearDown, so no test sees another's server.
     */
    private TemplateServer server;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        server = Start.serve(app);
        RetrofitHolder.retrofit = null;
    }

    @After
    public void tearDown() {
        server.stop();
        // The drawer test sets this static status to REQUIRED; resetting it here keeps the
        // privacy-settings entry hidden for later tests.
        zzl.setPrivacyOptionsRequirementStatus(mb.c.c_2.NOT_REQUIRED);
    }

    /**
     * Polls up to 800 times, 25 ms apart, which is about 20 seconds of sleep in all, idling the
     * main looper after each sleep so results posted from background work get delivered. The
     * condition is checked before the first sleep, so one that already holds costs nothing; the
     * final assertion fails the test if it never held.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Builds a fresh HomeActivity and runs it through create, start, resume and visible; nothing
     * loaded asynchronously is waited for.
     */
    private HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private HomeActivity listed() throws InterruptedException {
        HomeActivity a = home();
        // Holds once there are at least two category rows and the second row has at least two
        // cards; the && keeps card from running on a missing row.
        until(() -> row(a, 1) != null && card(a, 1, 1) != null);
        return a;
    }

    private static ViewGroup row(HomeActivity a, int i) {
        // Returns null while the home page's binding is not set yet, and getChildAt gives null for
        // an index with no child, so callers can poll with it.
        return a.homeFragment.binding == null ? null : (ViewGroup) a.homeFragment.binding.recyclerView.getChildAt(i);
    }

    private static View card(HomeActivity a, int row, int i) {
        // Precondition: the row exists; a missing row makes this throw a NullPointerException.
        ViewGroup list = row(a, row).findViewById(R.id.recyclerView);
        return list.getChildAt(i);
    }

    private static String title(HomeActivity a, int i) {
        return ((TextView) row(a, i).findViewById(R.id.txt_title)).getText().toString();
    }

    private String noData(HomeActivity a) {
        // Gives null while the no-data layout is hidden, so until can wait for it to appear.
        return a.homeFragment.binding.noDataLayout.getVisibility() == View.VISIBLE ? a.homeFragment.binding.noDataText.getText().toString() : null;
    }

    @Test
    public void templateListShowsCategoriesWithThumbnailsAndDropsMinimal131To133() throws Exception {
        HomeActivity a = listed();
        assertEquals("Business", title(a, 0));
        assertEquals("Minimal", title(a, 1));
        List<String> minimal = new ArrayList<>();
        // Collects the ids kept for the second category, in list order.
        for (TemplateItem item : a.homeFragment.items.get(1).getItems()) {
            minimal.add(item.getId());
        }
        // The Minimal category ends up with just 130 and 134, so the items numbered 131 to 133
        // never reach the list.
        assertEquals(List.of("130", "134"), minimal);
        assertEquals(3, a.homeFragment.items.get(0).getItems().size());
        View card = card(a, 0, 0);
        // Thumbnails load asynchronously, so the play icon and progress bar are checked only after
        // the image view has a drawable.
        until(() -> ((ImageView) card.findViewById(R.id.imageView)).getDrawable() != null);
        assertEquals(View.VISIBLE, card.findViewById(R.id.ic_play).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.progress_bar_image).getVisibility());
        assertEquals(View.GONE, a.homeFragment.binding.progressBar.getVisibility());
    }

    @Test
    public void templateListOfflineServerErrorAndBadBody() throws Exception {
        // Built without setup so the network can be taken away before the activity is created.
        ActivityController<HomeActivity> offline = Robolectric.buildActivity(HomeActivity.class);
        ConnectivityManager network = offline.get().getSystemService(ConnectivityManager.class);
        NetworkInfo online = network.getActiveNetworkInfo();
        // A null active network makes the device look offline; the real one is restored after the
        // first activity has run so the later parts load normally.
        shadowOf(network).setActiveNetworkInfo(null);
        HomeActivity a = offline.setup().get();
        ShadowLooper.idleMainLooper();
        shadowOf(network).setActiveNetworkInfo(online);
        assertEquals(app.getString(R.string.no_Internet_Connection), noData(a));
        assertEquals(app.getString(R.string.no_Internet_Connection), ShadowToast.getTextOfLatestToast());

        // The API is pointed at a path under the server that the test expects to fail, which must
        // end in the no_data message.
        System.setProperty("template.api.url", server.baseUrl() + "missing/");
        RetrofitHolder.retrofit = null;
        HomeActivity failed = home();
        until(() -> noData(failed) != null);
        assertEquals(app.getString(R.string.no_data), noData(failed));

        // A second server started with another key string; its responses must leave the list empty
        // and show no_data.
        TemplateServer other = TemplateServer.start("AnotherKey123456");
        try {
            System.setProperty("template.api.url", other.baseUrl());
            RetrofitHolder.retrofit = null;
            HomeActivity garbled = home();
            until(() -> noData(garbled) != null);
            assertEquals(app.getString(R.string.no_data), noData(garbled));
            assertTrue(garbled.homeFragment.items.isEmpty());
        } finally {
            other.stop();
        }
    }

    @Test
    @Config(qualifiers = "fr-w360dp-h640dp-xhdpi")
    public void categoryNamesAreTranslatedForANonEnglishDevice() throws Exception {
        HttpServer translate = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        translate.createContext("/", exchange -> {
            String tl = "", q = "";
            // Reads tl and the URL-decoded q from the raw query; tl=fr with q=Business makes the
            // reply carry fr:Business as the first nested string.
            for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
                tl = pair.startsWith("tl=") ? pair.substring(3) : tl;
                q = pair.startsWith("q=") ? URLDecoder.decode(pair.substring(2), StandardCharsets.UTF_8) : q;
            }
            byte[] body = ("[[[\"" + tl + ":" + q + "\",\"" + q + "\",null,null]],null,\"en\"]").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        translate.start();
        try {
            // The URL ends in tl=, so the app must append the target language; the device locale
            // in @Config makes that fr.
            System.setProperty("translate.url", "http://127.0.0.1:" + translate.getAddress().getPort() + "/translate_a/single?client=gtx&sl=en&tl=");
            HomeActivity a = listed();
            // Titles are replaced only after the list is shown, so the test waits for both
            // translated titles.
            until(() -> title(a, 0).equals("fr:Business") && title(a, 1).equals("fr:Minimal"));
        } finally {
            // Stops at once, without waiting for open exchanges.
            translate.stop(0);
        }
    }

    @Test
    public void playIconPlaysThePreviewAndStopsThePreviousOne() throws Exception {
        // Every source reports a 2000 ms duration with no prepare delay, which lets the shadow
        // player prepare.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        HomeActivity a = listed();
        card(a, 0, 0).findViewById(R.id.ic_play).performClick();
        ShadowLooper.idleMainLooper();
        // Fetched again after the click, since the adapter may rebind the card.
        View first = card(a, 0, 0);
        TemplateItem firstItem = a.homeFragment.items.get(0).getItems().get(0);
        assertTrue(firstItem.isPlaying);
        ViewGroup frame = first.findViewById(R.id.lout_frame);
        assertEquals(View.VISIBLE, frame.getVisibility());
        PlayerView player = frame.findViewById(R.id.playerView);
        assertNotNull(player);
        // Keeps the first card's MediaPlayer, read by reflection from the field named player, so
        // its state can be checked after the card stops playing.
        MediaPlayer decoder = ReflectionHelpers.getField(player.getPlayer().player, "player");
        assertEquals(View.GONE, first.findViewById(R.id.imageView).getVisibility());

        // Playing the second card must stop the first, both in the item flag and in its view.
        card(a, 0, 1).findViewById(R.id.ic_play).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(firstItem.isPlaying);
        assertTrue(a.homeFragment.items.get(0).getItems().get(1).isPlaying);
        View firstNow = card(a, 0, 0);
        assertEquals(View.GONE, ((ViewGroup) firstNow.findViewById(R.id.lout_frame)).getVisibility());
        assertEquals(View.VISIBLE, firstNow.findViewById(R.id.imageView).getVisibility());
        // The first row's player went with its view.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(decoder).getState());
        // The second card now shows its own player frame.
        assertEquals(View.VISIBLE, ((ViewGroup) card(a, 0, 1).findViewById(R.id.lout_frame)).getVisibility());
    }

    @Test
    public void useOpensTemplateActivityWithThatTemplate() throws Exception {
        HomeActivity a = listed();
        // Second card of the second row, which is the template with id 134.
        card(a, 1, 1).findViewById(R.id.btn_use).performClick();
        // getNextStartedActivity takes the intent off the queue, so each intent is read once.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TemplateActivity.class.getName(), next.getComponent().getClassName());
        TemplateItem item = (TemplateItem) next.getSerializableExtra("Template_open");
        assertEquals("134", item.getId());
    }

    @Test
    public void tabsAndSwipeSwitchPagesTintAndApplyTheBannerRule() {
        HomeActivity a = home();
        // Only the pager and tab bar are checked, so one idle is enough and the list is not waited
        // for.
        ShadowLooper.idleMainLooper();
        // The current tab's label is tinted black and the other themeGray.
        int black = app.getColor(R.color.black), gray = app.getColor(R.color.themeGray);
        assertNotNull(a.homeFragment.getView());
        a.binding.mediaTab.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, a.binding.viewPager.getCurrentItem());
        assertNotNull(a.mediaFragment.getView());
        assertEquals(black, a.binding.mediaTabText.getCurrentTextColor());
        assertEquals(gray, a.binding.homeTabText.getCurrentTextColor());
        // The banner is hidden on the second page and shown again on the first.
        assertEquals(View.GONE, a.binding.bannerContainer.getVisibility());

        // Down at x=40 then up at x=300 after 50 ms: a 260 px drag to the right, which moves the
        // pager from page 1 back to page 0.
        a.binding.viewPager.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 40, 200, 0));
        a.binding.viewPager.onTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 300, 200, 0));
        assertEquals(0, a.binding.viewPager.getCurrentItem());
        assertEquals(black, a.binding.homeTabText.getCurrentTextColor());
        assertEquals(gray, a.binding.mediaTabText.getCurrentTextColor());
        assertEquals(View.VISIBLE, a.binding.bannerContainer.getVisibility());

        a.binding.mediaTab.performClick();
        // Switching to the second page and back through the tabs ends on page 0.
        a.binding.homeTab.performClick();
        assertEquals(0, a.binding.viewPager.getCurrentItem());
    }

    @Test
    public void drawerOpensPolicyBugReportAndRequiredPrivacyOptions() {
        // With the status left at NOT_REQUIRED the privacy-settings entry stays hidden.
        assertFalse(home().binding.navigationView.getMenu().findItem(R.id.nav_consent_privacy_setting).isVisible());
        // Set before the next activity is built, so that activity shows the privacy-settings
        // entry.
        zzl.setPrivacyOptionsRequirementStatus(mb.c.c_2.REQUIRED);
        HomeActivity a = home();
        ShadowLooper.idleMainLooper();
        View navButton = null;
        // The toolbar's navigation button is taken as its last ImageButton child.
        for (int i = 0; i < a.binding.toolbar.getChildCount(); i++) {
            navButton = a.binding.toolbar.getChildAt(i) instanceof ImageButton ? a.binding.toolbar.getChildAt(i) : navButton;
        }
        navButton.performClick();
        assertTrue(DrawerLayout.m(a.binding.navigationView));

        // Drawer entries are clicked by their label string.
        Start.find(a.binding.navigationView, app.getString(R.string.nav_privacy_policy)).performClick();
        assertEquals(PrivacyPolicyActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(DrawerLayout.m(a.binding.navigationView));
        Start.find(a.binding.navigationView, app.getString(R.string.nav_report_bug)).performClick();
        assertEquals(ReportBugActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        assertTrue(a.binding.navigationView.getMenu().findItem(R.id.nav_consent_privacy_setting).isVisible());
        Start.find(a.binding.navigationView, app.getString(R.string.nav_privacy_settings)).performClick();
        // The loading dialog stays up until the privacy-options flow completes on the looper.
        assertTrue(a.loadingDialog.isShowing());
        ShadowLooper.idleMainLooper();
        assertFalse(a.loadingDialog.isShowing());
    }

    private Dialog back(HomeActivity a) {
        // Back is pressed on the activity and the looper idled so the dialog it opens is shown
        // before being returned.
        a.onBackPressed();
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    private Dialog rate(HomeActivity a, int stars) {
        Dialog dialog = back(a);
        ((RatingBar) dialog.findViewById(R.id.rotationratingbar_main)).setRating(stars);
        dialog.findViewById(R.id.btn_rate).performClick();
        return dialog;
    }

    @Test
    public void backShowsRateUsUntilRatedThenTheExitConfirmation() {
        HomeActivity a = home();
        // Zero stars: the validation toast appears and the dialog stays open until later is
        // tapped.
        Dialog dialog = rate(a, 0);
        assertEquals(app.getString(R.string.rating_validation), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_later).performClick();
        assertFalse(dialog.isShowing());

        // Five stars opens a store listing whose URL is play_store_list followed by the package
        // name, and closes the dialog.
        dialog = rate(a, 5);
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(app.getString(R.string.play_store_list) + app.getPackageName(), store.getDataString());
        assertFalse(dialog.isShowing());

        // Once rated, back shows the exit confirmation instead; cancel keeps the activity, done
        // finishes it.
        dialog = back(a);
        assertEquals(app.getString(R.string.exit_msg), ((TextView) dialog.findViewById(R.id.txt_message)).getText().toString());
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(a.isFinishing());
        back(a).findViewById(R.id.btn_done).performClick();
        assertTrue(a.isFinishing());

        // Clearing the preferences makes the next activity ask for a rating again.
        a.appPreferences.preferences.edit().clear().commit();
        HomeActivity b = home();
        rate(b, 2);
        // A low rating of 2 opens a chooser wrapping a SENDTO intent whose address is
        // feedback_email, and stores Story_maker_rate as true.
        Intent mail = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(app.getString(R.string.feedback_email), mail.getData().getSchemeSpecificPart());
        assertTrue(b.appPreferences.preferences.getBoolean("Story_maker_rate", false));

        b.appPreferences.preferences.edit().clear().commit();
        HomeActivity c = home();
        // With preferences cleared the rate dialog shows again; its cancel finishes the activity.
        back(c).findViewById(R.id.btn_cancel).performClick();
        assertTrue(c.isFinishing());
    }
}
