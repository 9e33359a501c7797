package start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Parcel;
import android.provider.MediaStore;
import android.provider.Settings;
import android.graphics.Rect;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsSeekBar;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toolbar;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import server.TemplateServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: does the Android host's part under Robolectric and no more. It creates the application from the
 * manifest, starts the launcher activity, follows each activity that gets started (the main looper idles as a
 * device's time passes), hands results back, and saves a screenshot of each screen under target/screens with the
 * texts it shows. A user's taps can be given as -Dstart.taps=id,id,... (view id names, one tap per screen step).
 * Run: mvn -q test -Dtest=Start (see README.md).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {DeviceShadows.Animator.class, DeviceShadows.Encoder.class, DeviceShadows.Muxer.class, DeviceShadows.Retriever.class})
public class Start {
    private final File shots = new File(System.getProperty("start.screens", "target/screens"));
    private final Map<Activity, ActivityController<?>> controllers = new HashMap<>();
    private int shot;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null || !built(launch.getComponent().getClassName())) {
            System.out.println("The launcher activity is not built yet: " + (launch == null ? "none in the manifest" : launch.getComponent().getClassName()));
            return;
        }
        serve(app);
        DeviceMedia.install();
        DeviceShadows.install();
        if (System.getProperty("start.apps") != null) {
            // The other apps on the device (-Dstart.apps=com.whatsapp,...), each taking shared videos, beside the system's
            // share sheet, permission dialog, delete request screen and a browser; an intent no app takes fails, as on a device.
            shadowOf(app).checkActivities(true);
            install(app, "com.android.intentresolver", new IntentFilter(Intent.ACTION_CHOOSER));
            install(app, app.getPackageManager().getPermissionControllerPackageName(), new IntentFilter(PackageManager.ACTION_REQUEST_PERMISSIONS));
            install(app, "com.android.providers.media.module", new IntentFilter(MediaStore.CREATE_DELETE_REQUEST_CALL));
            IntentFilter browser = new IntentFilter(Intent.ACTION_VIEW);
            browser.addDataScheme("http");
            browser.addDataScheme("https");
            install(app, "com.android.chrome", browser);
            for (String pkg : System.getProperty("start.apps").split(",")) {
                install(app, pkg.trim(), IntentFilter.create(Intent.ACTION_SEND, "video/*"));
            }
        }
        // The device's photos (and songs): each file of the folder -Dstart.media names, added at its file time.
        File[] media = System.getProperty("start.media") == null ? null : new File(System.getProperty("start.media")).listFiles();
        for (File file : media == null ? new File[0] : media) {
            DeviceMedia.index(file);
        }
        if (System.getProperty("start.videos") != null) {
            // Videos made with the app before: -Dstart.videos=a.mp4,b.mp4 go in the folder it saves to.
            DeviceMedia.fill(app, System.getProperty("start.videos").split(","));
        }
        shots.mkdirs();
        Deque<Activity> stack = new ArrayDeque<>();
        stack.push(open(launch, null));
        String[] taps = System.getProperty("start.taps", "").isEmpty() ? new String[0] : System.getProperty("start.taps").split(",");
        int tap = 0;
        ShadowActivity.PermissionsRequest answered = null;
        for (int second = 0; second < 120 && !stack.isEmpty(); second++) {
            // Work on other threads (downloads, decoding) also takes real time.
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            if (ShadowToast.getLatestToast() != null) {
                System.out.println("toast " + ShadowToast.getTextOfLatestToast());
                ShadowToast.reset();
            }
            Activity top = stack.peek();
            DeviceMedia.play(top.getWindow().getDecorView());
            loadPages(top.getWindow().getDecorView());
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null && built(next.getComponent().getClassName())) {
                stack.push(open(next, top));
                if (top.isDestroyed()) {
                    stack.remove(top);
                }
                continue;
            }
            if (next != null && Intent.ACTION_CHOOSER.equals(next.getAction())) {
                // The system's share sheet: what it was given.
                Intent shared = next.getParcelableExtra(Intent.EXTRA_INTENT);
                System.out.println("chooser " + shared + " " + shared.getExtras() + " grant read " + ((shared.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0));
            } else if (next != null && next.getComponent() == null) {
                // Another app on the device got it.
                ResolveInfo taker = app.getPackageManager().resolveActivity(next, PackageManager.MATCH_DEFAULT_ONLY);
                System.out.println("sent to " + (taker != null ? taker.activityInfo.packageName : next.getPackage()) + ": " + next + " " + next.getExtras());
            }
            if (top.isFinishing() || top.isDestroyed()) {
                // The screen closes: it pauses, the one below restarts, hears the result and resumes, then it is destroyed.
                stack.pop();
                ShadowActivity shadow = shadowOf(top);
                ActivityController<?> closing = controllers.remove(top);
                if (top.isResumed()) {
                    closing.pause();
                }
                if (!stack.isEmpty()) {
                    Activity below = stack.peek();
                    if (!below.isFinishing()) {
                        controllers.get(below).restart();
                    }
                    try {
                        shadowOf(below).receiveResult(top.getIntent(), shadow.getResultCode(), parcel(shadow.getResultIntent()));
                    } catch (RuntimeException notForResult) {
                        // started without a request for a result
                    }
                    if (!below.isFinishing()) {
                        controllers.get(below).resume();
                    }
                    screenshot(below);
                }
                if (!top.isDestroyed()) {
                    closing.stop().destroy();
                }
                continue;
            }
            if (DeviceMedia.answerDeleteRequest(top)) {
                System.out.println("delete request allowed");
                continue;
            }
            ShadowActivity.PermissionsRequest asked = shadowOf(top).getLastRequestedPermission();
            if (asked != null && asked != answered) {
                // The system's permission dialog: the user allows, or refuses with -Dstart.deny=true.
                answered = asked;
                boolean grant = !Boolean.getBoolean("start.deny");
                for (String permission : asked.requestedPermissions) {
                    if (grant) {
                        shadowOf(app).grantPermissions(permission);
                    } else {
                        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true); // refused once
                    }
                }
                int[] results = new int[asked.requestedPermissions.length];
                Arrays.fill(results, grant ? 0 : -1);
                System.out.println("permissions " + (grant ? "allowed" : "refused"));
                top.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
                continue;
            }
            if (tap < taps.length && taps[tap].trim().equals("relaunch")) {
                // The user leaves the app and opens it again from the launcher.
                tap++;
                controllers.get(stack.peek()).pause().stop();
                stack.forEach(activity -> controllers.remove(activity).destroy());
                stack.clear();
                shadowOf(app).clearNextStartedActivities();
                System.out.println("relaunch");
                stack.push(open(launch, null));
                continue;
            }
            if (tap < taps.length && taps[tap].trim().matches("offline|online")) {
                // The user turns the device's network off or on.
                boolean online = taps[tap++].trim().equals("online");
                shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(online
                        ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
                System.out.println(online ? "online" : "offline");
                continue;
            }
            if (tap < taps.length && taps[tap].trim().equals("wait")) {
                // The user waits a second.
                tap++;
                continue;
            }
            if (tap < taps.length && taps[tap].contains("=")) {
                // The user types into a field (id=text), picks a spinner's n-th entry (id=n) or drags a seek bar's or rating bar's thumb to n.
                String[] field = taps[tap++].split("=", 2);
                View view = byId(top, top.getResources().getIdentifier(field[0].trim(), "id", top.getPackageName()));
                if (view instanceof AdapterView) {
                    ((AdapterView<?>) view).setSelection(Integer.parseInt(field[1].trim()));
                } else if (view instanceof EditText) {
                    ((EditText) view).setText(field[1]);
                } else if (view instanceof AbsSeekBar) {
                    drag((AbsSeekBar) view, Integer.parseInt(field[1].trim()));
                }
                System.out.println("type " + taps[tap - 1] + (view == null ? ": not on this screen" : ""));
                screenshot(top);
                continue;
            }
            if (tap < taps.length && taps[tap].trim().equals("back")) {
                tap++;
                System.out.println("back");
                top.onBackPressed();
                continue;
            }
            if (tap < taps.length) {
                // long:id is a long press, id#n the n-th such view on screen (a list's rows); an item of a popup menu shown takes its id.
                String name = taps[tap++].trim().replaceFirst("^long:", "").replaceFirst("#\\d+$", "");
                int id = top.getResources().getIdentifier(name, "id", top.getPackageName());
                PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
                if (popup != null && shadowOf(popup).isShowing() && popup.getMenu().findItem(id) != null) {
                    System.out.println("tap " + name + " in the menu");
                    popup.dismiss();
                    shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(id));
                    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                    screenshot(top);
                    continue;
                }
                Dialog dialog = ShadowDialog.getLatestDialog();
                View view = id == 0 ? null : byId(top, id);
                if (taps[tap - 1].matches(".*#\\d+")) {
                    // The n-th view with that id that is on screen (left[0] counts down).
                    int[] left = {Integer.parseInt(taps[tap - 1].replaceFirst(".*#", ""))};
                    view = first(top.getWindow().getDecorView(), v -> v.getId() == id && v.isShown() && v.getGlobalVisibleRect(new Rect()) && left[0]-- == 0);
                }
                if (taps[tap - 1].trim().equals("nav")) {
                    // The toolbar's navigation button, which has no id.
                    view = first(top.getWindow().getDecorView(), v -> v instanceof ImageButton && v.getParent() instanceof Toolbar);
                }
                if (taps[tap - 1].startsWith("text:")) {
                    // A tap on the text shown.
                    view = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), taps[tap - 1].substring(5).trim()) : null;
                    view = view != null ? view : find(top.getWindow().getDecorView(), taps[tap - 1].substring(5).trim());
                }
                // The touch goes to the nearest view that takes clicks (a list row for a part of it).
                while (view != null && !view.isClickable() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                System.out.println("tap " + taps[tap - 1] + (view == null ? ": not on this screen" : ""));
                if (view != null && taps[tap - 1].startsWith("long:")) {
                    view.performLongClick();
                    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                    screenshot(top);
                } else if (view != null && !touchLink(view)) {
                    view.performClick();
                    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                    screenshot(top);
                }
            }
        }
    }

    // A screen opens over another, as on a device: the one below pauses, the new one starts and resumes, then the one
    // below stops (and is destroyed if it finished).
    private Activity open(Intent intent, Activity from) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<?> below = controllers.get(from);
        if (below != null) {
            below.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, parcel(intent)).setup();
        Activity activity = controller.get();
        controllers.put(activity, controller);
        if (below != null) {
            below.stop();
            if (from.isFinishing()) {
                controllers.remove(from).destroy();
            }
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screenshot(activity);
        return activity;
    }

    // Intents cross processes as parcels: the receiver gets copies of their extras, not the sender's objects.
    public static Intent parcel(Intent intent) {
        if (intent == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    private void screenshot(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(shots, String.format(java.util.Locale.ROOT, "%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            texts.append("\n dialog:");
            collectTexts(dialog.getWindow().getDecorView(), texts);
        }
        System.out.println("screen " + file + ":" + texts);
    }

    // A tap on a text's link: a touch at the link's middle, which the text's movement method handles.
    private static boolean touchLink(View view) {
        if (!(view instanceof TextView) || !(((TextView) view).getText() instanceof Spanned)) {
            return false;
        }
        TextView textView = (TextView) view;
        Spanned text = (Spanned) textView.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        if (links.length == 0 || textView.getLayout() == null) {
            return false;
        }
        Layout layout = textView.getLayout();
        int offset = (text.getSpanStart(links[0]) + text.getSpanEnd(links[0])) / 2, line = layout.getLineForOffset(offset);
        float x = layout.getPrimaryHorizontal(offset) + textView.getTotalPaddingLeft();
        float y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + textView.getTotalPaddingTop();
        textView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        textView.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        return true;
    }

    // A dialog shown over the screen takes the step when it has that view.
    private static View byId(Activity top, int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(id) != null ? dialog.findViewById(id) : top.findViewById(id);
    }

    /** The host's part for the template API: its stand-in on loopback, the app's settings pointed at it, and the device's ANDROID_ID. */
    public static TemplateServer serve(Application app) {
        TemplateServer server = TemplateServer.start(app.getString(app.getResources().getIdentifier("Secret_Key", "string", app.getPackageName())));
        System.setProperty("template.api.url", server.baseUrl());
        System.setProperty("translate.url", server.translateUrl());
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c0e1b2d4e6f");
        return server;
    }

    public static View find(View view, String text) {
        return first(view, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    private static View first(View view, Predicate<View> wanted) {
        if (wanted.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = first(((ViewGroup) view).getChildAt(i), wanted);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // A finger drags the thumb from where it is to the value n: the bar's listener hears the change from the user.
    private static void drag(AbsSeekBar bar, int value) {
        float width = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight(), range = bar.getMax() - bar.getMin(), y = bar.getHeight() / 2f;
        float from = bar.getPaddingLeft() + width * (bar.getProgress() - bar.getMin()) / range, to = bar.getPaddingLeft() + width * (value - bar.getMin()) / range;
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from, y, 0));
        bar.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, to, y, 0));
        bar.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, to, y, 0));
    }

    // The device's WebView engine: the page given to a WebView loads (progress to 100, then finished), now and later.
    private static final Map<WebView, Boolean> pages = new WeakHashMap<>();

    private static void loadPages(View view) {
        if (view instanceof WebView && !pages.containsKey(view)) {
            ShadowWebView web = shadowOf((WebView) view);
            pages.put((WebView) view, true);
            web.performSuccessfulPageLoadClientCallbacks();
            if (web.getLastLoadedUrl() != null && web.getWebChromeClient() != null) {
                web.getWebChromeClient().onProgressChanged((WebView) view, 100);
            }
            if (web.getLastLoadedUrl() != null && web.getWebViewClient() != null) {
                web.getWebViewClient().onPageFinished((WebView) view, web.getLastLoadedUrl());
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            loadPages(((ViewGroup) view).getChildAt(i));
        }
    }

    private static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof WebView && shadowOf((WebView) view).getLastLoadedUrl() != null) {
            // What the page says (an app asset's text without its markup): Robolectric's WebView draws nothing.
            String url = shadowOf((WebView) view).getLastLoadedUrl(), text = "";
            try (InputStream in = view.getContext().getAssets().open(url.replaceFirst("^file:///android_asset/", ""))) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?s)<(head|style).*?</\\1>|<[^>]*>", " ").replaceAll("\\s+", " ").trim();
            } catch (IOException notAnAsset) {
                // another page: its address only
            }
            out.append("\n  [page ").append(url).append("] ").append(text);
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void install(Application app, String pkg, IntentFilter filter) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName component = new ComponentName(pkg, pkg + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    private static boolean built(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
