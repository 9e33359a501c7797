/*
 * Static one-call wrappers over platform APIs for security exceptions, notifications, window
 * insets and service binding.
 */
package app.mywork;

import android.app.NotificationManager;
import android.app.RecoverableSecurityException;
import android.app.RemoteAction;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Insets;
import android.view.WindowInsets;

import java.util.concurrent.Executor;

public final class SecurityHelper {
    /**
     * The returned action asks the user to grant the access that raised the exception.
     */
    public static RemoteAction getUserAction(RecoverableSecurityException recoverableSecurityException) {
        return recoverableSecurityException.getUserAction();
    }

    public static void setGmsNotificationDelegate(NotificationManager notificationManager) {
        // Lets the named Google Play services package post notifications on this app's behalf.
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void setSystemInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    /**
     * Connection callbacks run on the given executor; the result tells whether the bind request
     * succeeded.
     */
    public static boolean bindServiceWithFlags(Context context, Intent intent, ServiceConnection serviceConnection, int flags, Executor executor) {
        return context.bindService(intent, flags, executor, serviceConnection);
    }
}
