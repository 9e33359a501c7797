package start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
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
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    private final File shots = new File("target/screens");
    private int shot;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null || !built(launch.getComponent().getClassName())) {
            System.out.println("The launcher activity is not built yet: " + (launch == null ? "none in the manifest" : launch.getComponent().getClassName()));
            return;
        }
        TemplateServer server = TemplateServer.start(app.getString(app.getResources().getIdentifier("Secret_Key", "string", app.getPackageName())));
        System.setProperty("template.api.url", server.baseUrl());
        System.setProperty("translate.url", server.translateUrl());
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c0e1b2d4e6f");
        shots.mkdirs();
        Deque<Activity> stack = new ArrayDeque<>();
        stack.push(open(launch, null));
        String[] taps = System.getProperty("start.taps", "").isEmpty() ? new String[0] : System.getProperty("start.taps").split(",");
        int tap = 0;
        for (int second = 0; second < 120 && !stack.isEmpty(); second++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Activity top = stack.peek();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null && built(next.getComponent().getClassName())) {
                stack.push(open(next, top));
                continue;
            }
            if (top.isFinishing() || top.isDestroyed()) {
                stack.pop();
                ShadowActivity shadow = shadowOf(top);
                if (!stack.isEmpty()) {
                    Activity below = stack.peek();
                    try {
                        shadowOf(below).receiveResult(top.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
                    } catch (RuntimeException notForResult) {
                        // started without a request for a result
                    }
                    screenshot(below);
                }
                continue;
            }
            if (tap < taps.length) {
                int id = top.getResources().getIdentifier(taps[tap++].trim(), "id", top.getPackageName());
                View view = id == 0 ? null : top.findViewById(id);
                System.out.println("tap " + taps[tap - 1] + (view == null ? ": not on this screen" : ""));
                if (view != null) {
                    view.performClick();
                    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                    screenshot(top);
                }
            }
        }
    }

    private Activity open(Intent intent, Activity from) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screenshot(activity);
        return activity;
    }

    private void screenshot(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(shots, String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("screen " + file + ":" + texts);
    }

    private static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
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

    private static boolean built(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
