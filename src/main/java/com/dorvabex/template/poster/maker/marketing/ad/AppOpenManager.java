/*
 * Loads and shows app-open ads for the whole application. Activity lifecycle callbacks keep
 * currentActivity and isInForeground up to date. onActivityPostResumed calls loadAd when
 * isInForeground is false and ads are not blocked. loadAd checks the network and skips if a
 * request is already running. It then shows a cached ad or requests one whose callback shows it. A
 * failed load with a fallbackListener set opens HomeActivity instead.
 */
package com.dorvabex.template.poster.maker.marketing.ad;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.dorvabex.template.poster.maker.marketing.R;
import com.dorvabex.template.poster.maker.marketing.activity.HomeActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.List;

import common.SharedState;

import app.callback.SplashHandler;

import ads.AppOpenCallback;
import ads.OpenAdListener;

public class AppOpenManager implements  LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Holds the loaded ad. It is set in onAdLoaded, and while it is non-null loadAd shows it
     * instead of requesting a new one.
     */
    public AppOpenAd appOpenAd = null;

    /**
     * This flag is static, so all instances share it. Inside this class it is only read:
     * showAdIfAvailable does nothing while it is true.
     */
    public static boolean isShowingAd = false;
    /**
     * On a load failure this is cast to SplashHandler. Any other implementation set here would
     * cause a ClassCastException.
     */
    public OpenAdListener fallbackListener;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;

    public final Application application;
    public Activity currentActivity;

    /**
     * This starts true, so the first post-resume does not load an ad. Only a post-resume that
     * finds it false does.
     */
    public boolean isInForeground = true;

    /**
     * Set before a request and cleared in both load callbacks, so a second loadAd during a request
     * returns at once.
     */
    public boolean isLoadingAd = false;

    /**
     * Registers itself for both the activity callbacks and the process lifecycle. Each new
     * instance registers again.
     */
    public AppOpenManager(Application application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() { }

    public final void loadAd(String id) {

        Context context = application;

        boolean isNetworkConnected = false;

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        if (activeNetwork != null && activeNetwork.isConnected()) {
            isNetworkConnected = true;
        }

        // When offline, loadAd returns without a request, so neither callback runs and the
        // fallback navigation does not happen either.
        if (isNetworkConnected) {

            if (isLoadingAd) {
                return;
            }

            if (appOpenAd != null) {
                showAdIfAvailable();
            } else {
                isLoadingAd = true;
                loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public final void onAdLoaded(@NonNull AppOpenAd ad) {
                        super.onAdLoaded(ad);
                        Log.e("call open ad", "onAdLoaded: " + ad);
                        appOpenAd = ad;
                        isLoadingAd = false;
                        // The new ad is shown at once on whatever currentActivity holds when the
                        // load finishes.
                        showAdIfAvailable();
                    }

                    @Override
                    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        Log.e("call open ad", "onAdFailedToLoad: " + loadAdError.getMessage());
                        isLoadingAd = false;
                        if (fallbackListener != null) {
                            loadAdError.getMessage();
                            ((SplashHandler) fallbackListener).splash.activity.openActivity(HomeActivity.class);
                        }
                    }
                };
                AdRequest request = new AdRequest.Builder().build();
                // Requests a portrait ad. The result arrives in loadCallback.
                AppOpenAd.load(application, id,request,AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,loadCallback);
            }
        }
    }

    public final void showAdIfAvailable() {
        if (!isShowingAd) {
            // loadAd and this method call each other on opposite conditions. With a cached ad,
            // loadAd shows it. With none, this method loads, and onAdLoaded returns here once the
            // ad exists.
            if (appOpenAd != null) {
                AppOpenCallback callback = new AppOpenCallback(this);
                appOpenAd.setFullScreenContentCallback(callback);
                // Shown on the activity most recently recorded by the lifecycle callbacks.
                appOpenAd.show(currentActivity);
            } else {
                Log.e("Call else", "showAdIfAvailable: ");
                loadAd(application.getString(R.string.ads_open_id));
            }
        }
    }

    public final boolean isApplicationBroughtToBackground() {
        try {
            ActivityManager am = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
            // Only the top task is read. The result is true only when that task's top activity
            // belongs to another package. An empty list, a null top activity or any exception
            // gives false.
            List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(1);
            if (!taskList.isEmpty()) {
                ComponentName topActivity = taskList.get(0).topActivity;
                if (topActivity != null && !topActivity.getPackageName().equals(application.getPackageName())) {
                    return true;
                }
            }
        } catch (Exception e) {
            Log.e("error", "isApplicationBroughtToBackground: " + e.getMessage());
        }
        return false;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
        // Another package on top marks the app as backgrounded. Otherwise the flag goes back to
        // true without requesting an ad.
        boolean isBackground = isApplicationBroughtToBackground();
        if(isBackground){
            isInForeground = false;
        } else {
            if(!isInForeground) {
                boolean adsBlocked = SharedState.adsBlocked;
            }
            isInForeground = true;
        }
    }

    @Override
    public final void onActivityPostResumed(@NonNull Activity activity) {
        currentActivity = activity;
        boolean isBackground = isApplicationBroughtToBackground();
        if(isBackground){
            isInForeground = false;
        } else {
            if(!isInForeground) {
                boolean adsBlocked = SharedState.adsBlocked;
                // The ad id comes from the same string resource that showAdIfAvailable uses.
                if (!adsBlocked) loadAd(activity.getString(R.string.ads_open_id));
            }
            isInForeground = true;
        }
    }

    @Override
    public final void onActivityPostSaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {}

    @Override
    public final void onActivityPostDestroyed(@NonNull Activity activity) {
    }

    @Override
    public final void onActivityPreCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityPreSaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {}

    @Override
    public final void onActivityPreDestroyed(@NonNull Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        currentActivity = activity;
        // Pausing marks the app as in the foreground unless another package's activity is now on
        // top.
        isInForeground = !isApplicationBroughtToBackground();
    }

    @Override
    public final void onActivityStopped(Activity activity) {}

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    /**
     * Cleared only when the destroyed activity is the current one. The next create, start or resume
     * sets it again.
     */
    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
