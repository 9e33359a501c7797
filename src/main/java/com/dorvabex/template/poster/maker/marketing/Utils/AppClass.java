/*
 * Sets up the app process on start: secondary dex installation, a background thread, startup
 * initialization, an analytics event, ad configuration, optional Adjust attribution, one ad
 * network chosen by the config's mediation provider, and an app-open manager tied to a lifecycle
 * observer. The dex step comes first so that classes in secondary dex files can be loaded by the
 * steps after it. The static instance and appOpenManager fields are only filled while onCreate
 * runs, so code that reads them must run after the Application has been created.
 */
package com.dorvabex.template.poster.maker.marketing.Utils;

import adconfig.AdConfig;
import adconfig.AdjustSettings;

import adlog.AdLog;

import admanager.AdManager;
import admanager.MediationInitListener;

import admob.AdmobHelper;
import admob.AdmobInitListener;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import app.dispatch.GalleryExportRunnable;
import androidx.lifecycle.v_2;

import ime.MultiCallback;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.dorvabex.template.poster.maker.marketing.ad.AppLifecycleObserver;
import com.dorvabex.template.poster.maker.marketing.ad.AppOpenManager;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.firebase.analytics.FirebaseAnalytics;

import dex.DexInstaller;

import events.EventSucceededListener;

import java.io.File;
import java.util.ArrayList;

import mediation.MaxHelper;

import sessionfailure.SessionFailedListener;

import sessions.SessionSucceededListener;

import startup.Initializer;

import tracking.EventFailedListener;

/**
 * The Application subclass for the process; its two static fields give other classes the app
 * object and the app-open manager without needing a Context.
 */
public class AppClass extends Application {
    /**
     * Assigned only after dex installation succeeds or is skipped; it stays null if that step
     * throws.
     */
    public static AppClass instance;
    public static AppOpenManager appOpenManager;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Install secondary dex files when the VM has no native multidex support
        Log.i("MultiDex", "Installing application");
        // The labelled block lets the test-context path leave with break, which skips the closing
        // log line.
        install:
        {
            String message;
            // A VM with built-in multidex support needs no patching, so only a log message is
            // produced.
            if (DexInstaller.vmMultidexCapable) {
                message = "VM has multidex support, MultiDex support library is disabled.";
            } else {
                try {
                    ApplicationInfo applicationInfo;
                    try {
                        applicationInfo = getApplicationInfo();
                    } catch (RuntimeException e) {
                        Log.w("MultiDex",
                                "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                                e);
                        applicationInfo = null;
                    }
                    if (applicationInfo == null) {
                        Log.i("MultiDex",
                                "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                        break install;
                    }
                    // Dex files are taken from the installed APK (sourceDir) and handled under the
                    // app's data directory (dataDir).
                    DexInstaller.doInstallation(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
                    message = "install done";
                } catch (Exception e) {
                    Log.e("MultiDex", "MultiDex installation failure", e);
                    throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
                }
            }
            Log.i("MultiDex", message);
        }
        instance = this;
        new Thread(new GalleryExportRunnable(this, 5)).start();
        Initializer.initialize(this);

        FirebaseAnalytics.getInstance(this).logEvent("app_initialized", new Bundle());

        // variantDev is true, and it drives both AdLog's dev flag and the choice of Adjust
        // environment further down.
        AdConfig adConfig = new AdConfig(this);
        adConfig.adjustConfig = new AdjustSettings(0);
        adConfig.variantDev = true;
        AdManager adManager = AdManager.getInstance();
        // fallback is used only when adjustConfig is null, so a missing settings object means
        // Adjust is not set up.
        Boolean fallback = Boolean.FALSE;
        adManager.config = adConfig;
        AdLog.variantDev = adConfig.variantDev;
        Log.i("AperoAd", "Config variant dev: " + AdLog.variantDev);
        AdjustSettings adjustSettings = adConfig.adjustConfig;
        if (adjustSettings != null ? adjustSettings.enabled : fallback) {
            Log.i("AperoAd", "init adjust");
            // Sets a static flag on SessionFailedListener before any Adjust callback can be
            // registered.
            SessionFailedListener.adjustEnabled = true;
            Boolean sandbox = adConfig.variantDev;
            String token = adConfig.adjustConfig.token;
            String environment;
            // With variantDev set to true, as it is above, this always picks "sandbox".
            if (sandbox) {
                environment = "sandbox";
            } else {
                environment = "production";
            }
            Log.i("Application", "setupAdjust: ".concat(environment));
            // The application comes from adManager.config, which is the adConfig built from this
            // object a few lines up.
            AdjustConfig config = new AdjustConfig(adManager.config.application, token, environment);
            config.setLogLevel(LogLevel.VERBOSE);
            config.setPreinstallTrackingEnabled(true);
            config.setOnAttributionChangedListener(new com.vungle.warren.utility.e_2());
            config.setOnEventTrackingSucceededListener(new EventSucceededListener());
            config.setOnEventTrackingFailedListener(new EventFailedListener());
            config.setOnSessionTrackingSucceededListener(new SessionSucceededListener());
            config.setOnSessionTrackingFailedListener(new SessionFailedListener());
            config.setSendInBackground(true);
            Adjust.onCreate(config);
            // Callbacks are registered only after Adjust.onCreate, and only when Adjust is
            // enabled.
            adManager.config.application.registerActivityLifecycleCallbacks(new AdManager.AdjustLifecycleCallbacks());
        }
        // A value of 0 sets up AdMob and 1 sets up AppLovin MAX; any other value starts no ad SDK.
        int mediationProvider = adConfig.mediationProvider;
        if (mediationProvider != 0) {
            if (mediationProvider == 1) {
                // The shared MaxHelper is created lazily and reused if it already exists.
                if (MaxHelper.instance == null) {
                    MaxHelper.instance = new MaxHelper();
                }
                MaxHelper maxHelper = MaxHelper.instance;
                MediationInitListener initListener = new MediationInitListener(adManager, adConfig);
                // WebView data directories cannot be shared between processes
                if (Build.VERSION.SDK_INT >= 28) {
                    String processName = Application.getProcessName();
                    if (!getPackageName().equals(processName)) {
                        WebView.setDataDirectorySuffix(processName);
                    }
                }
                AppLovinSdk.getInstance(this).setMediationProvider("max");
                // The init listener, wrapped with selector 1, receives the SDK's completion
                // callback.
                AppLovinSdk.initializeSdk(this, new MultiCallback(initListener, 1));
                maxHelper.context = this;
            }
        } else {
            AdmobHelper admobHelper = AdmobHelper.getInstance();
            ArrayList testDeviceIds = adConfig.testDeviceIds;
            // WebView data directories cannot be shared between processes
            if (Build.VERSION.SDK_INT >= 28) {
                String processName = Application.getProcessName();
                if (!getPackageName().equals(processName)) {
                    WebView.setDataDirectorySuffix(processName);
                }
            }
            MobileAds.initialize(this, new AdmobInitListener());
            // Test device IDs from the config are applied as a global request setting for every
            // later AdMob request.
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build());
            admobHelper.context = this;
        }
        // Created after ad SDK initialization has been started for the chosen network.
        appOpenManager = new AppOpenManager(this);
        // The observer wraps a LifecycleCallback, which adds no members of its own.
        AppLifecycleObserver appLifecycleObserver = new AppLifecycleObserver(new LifecycleCallback());
        v_2.k.h.a(appLifecycleObserver);
    }
}
