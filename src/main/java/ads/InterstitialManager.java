package ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;

import com.dorvabex.template.poster.maker.marketing.ad.AppOpenManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Random;

/**
 * Process-wide holder of one interstitial ad and its load state; all state lives on the single
 * instance.
 */
public final class InterstitialManager {
    public static Context appContext;
    public static InterstitialManager instance;
    public boolean adLoaded = false; // Whether an ad is loaded
    public InterstitialAd interstitialAd; // Interstitial Ad object
    public boolean isLoading = false;
    public boolean loadFailed = false; // Track loading failure

    public interface OnAdClosedListener {
        void onAdClosed();
    }

    /**
     * Every call replaces appContext, so the last caller's context wins. showAd casts it to
     * Activity, so the latest caller must be an Activity when an ad is shown.
     */
    public static InterstitialManager getInstance(Context context) {
        if (instance == null) {
            instance = new InterstitialManager();
        }
        appContext = context; // Save context globally
        return instance;
    }

    // Method to check if device is connected to the internet
    public static boolean isNetworkAvailable() {
        // Returns false until getInstance has supplied a context.
        if (appContext != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnected();
        }
        return false;
    }

    public void loadAd(String adUnitId) {
        // Only one load runs at a time, and none while an ad is held. isLoading is set before the
        // request so repeated calls do not start parallel loads.
        if (interstitialAd == null && !isLoading) {
            isLoading = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(appContext, adUnitId, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    Log.e("Call interad", "onAdLoaded: " + adLoaded + " : " + ad);
                    adLoaded = true;
                    loadFailed = false; // Reset on success
                    isLoading = false;
                    interstitialAd = ad; // Store loaded ad
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.e("call admob", "onAdFailedToLoad: " + loadAdError.getMessage());
                    adLoaded = false;
                    // interstitialAd stays null after a failure, so the next showAd starts a new
                    // load.
                    loadFailed = true; // Set failure flag
                    isLoading = false;
                }
            });
        }
    }

    public void showAd(String adUnitId, OnAdClosedListener listener) {
        // Another full-screen ad is on screen, so the caller proceeds at once without an ad.
        if (AppOpenManager.isShowingAd) {
            // If an ad is already showing, return
            listener.onAdClosed();
            return;
        }
        new Random().nextInt(1);
        // On every path the listener is called exactly once: either directly here, or by
        // InterstitialCallback when a shown ad is dismissed or fails to show.
        if (interstitialAd != null) {
            // If ad is loaded, not in a failed state, and not currently loading
            if (adLoaded && !loadFailed && !isLoading) {
                // Show the ad immediately
                interstitialAd.setFullScreenContentCallback(new InterstitialCallback(this, listener, adUnitId));
                interstitialAd.show((Activity) appContext);
            } else {
                // If ad wasn't loaded, proceed without an ad
                listener.onAdClosed();
            }
        } else {
            // If no ad is available, start loading a new one
            if (!TextUtils.isEmpty(adUnitId)) {
                // An empty adUnitId skips the load, but the listener is still called.
                loadAd(adUnitId);
            }
            listener.onAdClosed();
        }

    }

}
