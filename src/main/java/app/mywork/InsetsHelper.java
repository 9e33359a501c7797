/*
 * Thin static wrappers over the Window and WindowInsets platform APIs for edge-to-edge layout and
 * system bar behavior.
 */
package app.mywork;

import android.graphics.Insets;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public final class InsetsHelper {
    /**
     * With false, the window stops fitting content inside system bars, so the app must apply
     * insets itself.
     */
    public static void disableFitsSystemWindows(Window window) {
        window.setDecorFitsSystemWindows(false);
    }

    public static void setInsetsAt(WindowInsets.Builder builder, int type, Insets insets) {
        builder.setInsets(type, insets);
    }

    /**
     * Hidden bars reappear temporarily on a swipe from the screen edge.
     */
    public static void setBarsBehavior(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    public static void setBarsAppearance(WindowInsetsController windowInsetsController) {
        // The second value is the mask, so only the light navigation bar flag changes.
        windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
