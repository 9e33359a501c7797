package app.mywork;

import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class ReceiverHelper {
    public static Intent registerStickyFilter(Context context, IntentFilter intentFilter) {
        // A null receiver registers nothing and just returns the current sticky intent, or null.
        // Flag 4 means not exported.
        return context.registerReceiver(null, intentFilter, 4);
    }

    public static void setBatteryNotLow(JobInfo.Builder builder, boolean batteryNotLow) {
        builder.setRequiresBatteryNotLow(batteryNotLow);
    }

    public static void registerReceiverNotExported(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Flag 4 means not exported, so only this app's broadcasts are delivered.
        context.registerReceiver(broadcastReceiver, intentFilter, 4);
    }
}
