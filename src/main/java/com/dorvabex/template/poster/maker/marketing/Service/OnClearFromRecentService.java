package com.dorvabex.template.poster.maker.marketing.Service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Lives only while the editor wants to hear that the app was swiped away from the recent tasks;
 * then it stops itself.
 */
public class OnClearFromRecentService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
