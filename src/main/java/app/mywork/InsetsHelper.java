package app.mywork;

import android.graphics.Insets;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public final class InsetsHelper {
    public static void disableFitsSystemWindows(Window window) {
        // Content now draws behind the system bars, so insets must be applied by the app.
        window.setDecorFitsSystemWindows(false);
    }

    public static void setInsetsAt(WindowInsets.Builder builder, int type, Insets insets) {
        builder.setInsets(type, insets);
    }

    public static void setBarsBehavior(WindowInsetsController windowInsetsController) {
        // 2 is the swipe-to-show-transient-bars behavior.
        windowInsetsController.setSystemBarsBehavior(2);
    }

    public static void setBarsAppearance(WindowInsetsController windowInsetsController) {
        // The second 16 is the mask, so only the light navigation bar flag changes.
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }
}
