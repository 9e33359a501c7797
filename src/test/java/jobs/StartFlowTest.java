/*
 * Robolectric tests of the first-run path and the returning launch: the splash screen with its
 * policy agreement, language choice, permission request, intro slides, and what a later launch
 * skips. Each test builds real activities, clicks views through their bindings, then checks the
 * next started activity's intent and the flags saved in the "Story_maker" preferences. setUp
 * resets shared state first, because every test gets a new application. The next() helper lets
 * three seconds of main-looper time pass before it reads a start, so starts that are posted with a
 * delay are seen.
 */
package jobs;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import app.callback.SplashHandler;
import app.util.AppPreferences;

import com.dorvabex.template.poster.maker.marketing.R;
import com.dorvabex.template.poster.maker.marketing.Utils.AppClass;
import com.dorvabex.template.poster.maker.marketing.activity.HomeActivity;
import com.dorvabex.template.poster.maker.marketing.activity.LanguageActivity;
import com.dorvabex.template.poster.maker.marketing.activity.PermissionActivity;
import com.dorvabex.template.poster.maker.marketing.activity.PrivacyPolicyActivity;
import com.dorvabex.template.poster.maker.marketing.activity.SplashActivity;
import com.dorvabex.template.poster.maker.marketing.activity.StartUpActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.TemplateServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1-J6: start, policy, language, permission, intro and the returning launch. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    /**
     * The application Robolectric created for this test, used for strings, services and the shadow
     * that records started activities.
     */
    private Application app;
    /**
     * The preference file the app keeps its flags in ("is_ppolicy", "Story_maker_intro",
     * "languagecode"); mode 0 is MODE_PRIVATE.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("Story_maker", 0);
        // Gives ANDROID_ID the same fixed value in every test.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c0e1b2d4e6f");
        // The preferences helper is one per process; each test has a new application.
        Field helper = AppPreferences.class.getDeclaredField("instance");
        // setAccessible lets the reflective write through whatever the field's access modifier is.
        helper.setAccessible(true);
        // The target is null because the field is static; clearing it makes the helper be built
        // again for this test's application.
        helper.set(null, null);
    }

    /**
     * Returns the class name of the activity started within three seconds, or null if none was;
     * getNextStartedActivity removes the intent it returns, so each start is read once and a null
     * means the screen stayed.
     */
    private String next() {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * setup() runs create, start and resume, so the splash's first-launch logic has already run
     * when this returns.
     */
    private SplashActivity splash() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /**
     * Finds the adapter position of the language code and returns the list child at the same
     * index; this assumes child i shows item i, as it does while the list is unscrolled. Returns
     * null when no language has that code.
     */
    private static View row(LanguageActivity activity, String code) {
        for (int i = 0; i < activity.languageAdapter.languages.size(); i++) {
            if (activity.languageAdapter.languages.get(i).code.equals(code)) {
                return activity.binding.languageList.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * The application class is AppClass, the manifest's launcher is SplashActivity, the app-open
     * manager tracks the splash as its current activity, and a first launch shows the policy
     * layout with its agreement text.
     */
    @Test
    public void appStartRunsAppClassAndShowsTheSplashPolicy() {
        assertSame(app, AppClass.instance);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertSame(splash, AppClass.appOpenManager.currentActivity);
        assertEquals(View.VISIBLE, splash.binding.policyLayout.getVisibility());
        assertEquals(app.getString(R.string.scr_policy_agree), splash.binding.policyText.getText().toString());
    }

    /**
     * Clicking the first ClickableSpan of policyText and then of footerText opens the privacy
     * policy with "from" 1 and then 2 (from++ yields 1, then 2); each intent is taken off the
     * queue before the next click.
     */
    @Test
    public void policyLinksOpenThePrivacyPolicyFromOneAndTwo() {
        SplashActivity splash = splash();
        int from = 1;
        for (TextView text : new TextView[]{splash.binding.policyText, splash.binding.footerText}) {
            Spanned spanned = (Spanned) text.getText();
            spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0].onClick(text);
            Intent policy = shadowOf(app).getNextStartedActivity();
            assertEquals(PrivacyPolicyActivity.class.getName(), policy.getComponent().getClassName());
            assertEquals(from++, policy.getIntExtra("from", 0));
        }
    }

    /**
     * Without the checkbox ticked, Continue only shows the toast: even after three seconds nothing
     * starts and the splash is not finishing.
     */
    @Test
    public void continueUntickedShowsTheToastAndStays() {
        SplashActivity splash = splash();
        splash.binding.continueButton.performClick();
        assertEquals(app.getString(R.string.click_checkbox_toast), ShadowToast.getTextOfLatestToast());
        assertNull(next());
        assertFalse(splash.isFinishing());
    }

    /**
     * Online, a progress dialog shows first; idle() runs the posted work, after which the language
     * screen has started and the dialog is gone. getBooleanExtra's default is true, so the false
     * check passes only if "IS_FROM_SETTINGS" was put as false.
     */
    @Test
    public void tickedContinueOnlineGoesThroughConsentToLanguage() {
        SplashActivity splash = splash();
        splash.binding.policyCheck.performClick();
        splash.binding.continueButton.performClick();
        assertSame(splash.progressDialog, ShadowDialog.getLatestDialog());
        shadowOf(getMainLooper()).idle();
        Intent language = shadowOf(app).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), language.getComponent().getClassName());
        assertFalse(language.getBooleanExtra("IS_FROM_SETTINGS", true));
        assertFalse(splash.progressDialog.isShowing());
        assertTrue(prefs.getBoolean("is_ppolicy", false));
        assertTrue(splash.isFinishing());
    }

    /**
     * A null active network means offline: no dialog appears, and the language screen is queued at
     * once, without idling the looper, so the start happens inside the click.
     */
    @Test
    public void tickedContinueOfflineGoesToLanguageWithoutConsent() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashActivity splash = splash();
        splash.binding.policyCheck.performClick();
        splash.binding.continueButton.performClick();
        assertNull(ShadowDialog.getLatestDialog());
        Intent language = shadowOf(app).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), language.getComponent().getClassName());
        assertFalse(language.getBooleanExtra("IS_FROM_SETTINGS", true));
        assertTrue(prefs.getBoolean("is_ppolicy", false));
        assertTrue(splash.isFinishing());
    }

    /**
     * With "es" stored, its row starts checked. Picking Arabic and Done stores "ar" and the row's
     * shown name, sets the JVM default locale, and opens the permission screen because none are
     * granted here. A screen built afterwards lays out right to left.
     */
    @Test
    public void languageDoneStoresAndAppliesItAndArabicGoesOnRightToLeft() {
        prefs.edit().putString("languagecode", "es").commit();
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        assertTrue(((RadioButton) row(language, "es").findViewById(R.id.radioSelected)).isChecked());
        View arabic = row(language, "ar");
        arabic.performClick();
        language.binding.doneButton.performClick();
        assertEquals("ar", prefs.getString("languagecode", null));
        assertEquals(((TextView) arabic.findViewById(R.id.txtLanguageName)).getText().toString(), prefs.getString("pref_language", null));
        assertEquals("ar", Locale.getDefault().getLanguage());
        assertEquals(PermissionActivity.class.getName(), next());
        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        assertEquals(View.LAYOUT_DIRECTION_RTL, permission.getWindow().getDecorView().getLayoutDirection());
    }

    @Test
    public void languageDoneGoesToTheIntroUntilItWasSeenThenHome() {
        // Granting every permission the permission screen asks for makes the language screen skip
        // that screen.
        shadowOf(app).grantPermissions(PermissionActivity.permissions());
        // Two runs on the same application: with the intro flag false, Done opens StartUpActivity;
        // with it true, it opens HomeActivity.
        for (boolean introSeen : new boolean[]{false, true}) {
            prefs.edit().putBoolean("Story_maker_intro", introSeen).commit();
            LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
            language.binding.doneButton.performClick();
            assertEquals((introSeen ? HomeActivity.class : StartUpActivity.class).getName(), next());
        }
    }

    /**
     * Home needs the template API, so a TemplateServer started with the app's secret string is
     * given through the two system properties. The finally block stops it even when an assertion
     * fails.
     */
    @Test
    public void languageFromHomeRestartsHomeOnlyWhenTheLanguageChanged() {
        TemplateServer server = TemplateServer.start(app.getString(R.string.Secret_Key));
        System.setProperty("template.api.url", server.baseUrl());
        System.setProperty("translate.url", server.translateUrl());
        try {
            prefs.edit().putString("languagecode", "en").commit();
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            home.binding.languageButton.performClick();
            Intent open = shadowOf(app).getNextStartedActivity();
            // The default is false here, so the check passes only if Home put the extra as true.
            assertTrue(open.getBooleanExtra("IS_FROM_SETTINGS", false));
            LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, open).setup().get();
            // Changing "en" to "de" from settings starts Home again and finishes the language
            // screen.
            row(language, "de").performClick();
            language.binding.doneButton.performClick();
            assertEquals(HomeActivity.class.getName(), next());
            assertTrue(language.isFinishing());
            // The same intent again: "de" is now stored and preselected, so Done with no change
            // starts nothing and only finishes.
            LanguageActivity unchanged = Robolectric.buildActivity(LanguageActivity.class, open).setup().get();
            unchanged.binding.doneButton.performClick();
            assertNull(next());
            assertTrue(unchanged.isFinishing());
        } finally {
            server.stop();
        }
    }

    /**
     * After a refusal where the rationale may still be shown, the screen stays with its toast.
     * Once the permissions are granted, Allow goes on to the intro, since its flag is unset.
     */
    @Test
    public void refusedPermissionsKeepTheScreenWithTheToastAndGrantedGoesOn() {
        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        permission.binding.allowButton.performClick();
        String[] asked = shadowOf(permission).getLastRequestedPermission().requestedPermissions;
        // Drops the intent the shadow recorded for the system's permission request, so next() sees
        // only the app's own starts.
        shadowOf(app).clearNextStartedActivities(); // the system's permission dialog
        int[] refused = new int[asked.length];
        // -1 is PackageManager.PERMISSION_DENIED for every asked permission.
        Arrays.fill(refused, -1);
        for (String p : asked) {
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(p, true);
        }
        permission.onRequestPermissionsResult(PermissionActivity.REQUEST_CODE, asked, refused);
        assertEquals(app.getString(R.string.permission_allow_toast), ShadowToast.getTextOfLatestToast());
        assertNull(next());
        assertFalse(permission.isFinishing());
        shadowOf(app).grantPermissions(asked);
        permission.binding.allowButton.performClick();
        assertEquals(StartUpActivity.class.getName(), next());
        assertTrue(permission.isFinishing());
    }

    /**
     * With no rationale set (the shadow's default is false), a refusal counts as for good. The
     * screen opens this app's details settings for a result; coming back cancelled with the
     * permissions still refused gives the toast, and the screen stays.
     */
    @Test
    public void permissionsRefusedForGoodOpenTheAppSettingsAndAreCheckedOnReturn() {
        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        String[] asked = PermissionActivity.permissions();
        int[] refused = new int[asked.length];
        Arrays.fill(refused, -1);
        permission.onRequestPermissionsResult(PermissionActivity.REQUEST_CODE, asked, refused);
        Intent settings = shadowOf(permission).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        shadowOf(permission).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals(app.getString(R.string.permission_allow_toast), ShadowToast.getTextOfLatestToast());
        assertFalse(permission.isFinishing());
    }

    /**
     * After two seconds the first slide has moved right, and the second sits one slide width to
     * its left (within half a pixel), so the two move as a strip. Start saves the intro flag,
     * opens Home and finishes.
     */
    @Test
    public void introSlidesMoveAndStartStoresTheFlagAndOpensHome() {
        StartUpActivity intro = Robolectric.buildActivity(StartUpActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        float first = intro.binding.firstSlide.getTranslationX();
        assertTrue(first > 0);
        assertEquals(first - intro.binding.firstSlide.getWidth(), intro.binding.secondSlide.getTranslationX(), 0.5f);
        intro.binding.startButton.performClick();
        assertTrue(prefs.getBoolean("Story_maker_intro", false));
        assertEquals(HomeActivity.class.getName(), next());
        assertTrue(intro.isFinishing());
    }

    /**
     * With the policy accepted, the splash hides its policy layout and routes in order: no
     * permissions lead to PermissionActivity; permissions without the intro flag lead to
     * StartUpActivity; both lead to Home. In that last case the splash reaches Home through the
     * app-open manager's fallback listener, a SplashHandler that holds this splash.
     */
    @Test
    public void returningLaunchRoutesToPermissionIntroOrHomeAfterTheAppOpenAd() {
        prefs.edit().putBoolean("is_ppolicy", true).commit();
        assertEquals(View.GONE, splash().binding.policyLayout.getVisibility());
        assertEquals(PermissionActivity.class.getName(), next());
        shadowOf(app).grantPermissions(PermissionActivity.permissions());
        splash();
        assertEquals(StartUpActivity.class.getName(), next());
        prefs.edit().putBoolean("Story_maker_intro", true).commit();
        ActivityController<SplashActivity> launch = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = launch.get();
        assertSame(splash, ((SplashHandler) AppClass.appOpenManager.fallbackListener).splash.activity);
        assertEquals(HomeActivity.class.getName(), next());
        assertTrue(splash.isFinishing());
        // As on a device, the finished splash is destroyed after Home shows: an app-open ad would show over Home.
        launch.pause();
        // Home resumes after the splash's pause and before its stop and destroy, the device's
        // order.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        launch.stop().destroy();
        // Tearing down the splash must leave Home as the manager's current activity.
        assertSame(home, AppClass.appOpenManager.currentActivity);
    }
}
