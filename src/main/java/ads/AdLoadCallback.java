/*
 * Reports the outcome of a native ad load: the loaded ad object, or a failure.
 */
package ads;

public interface AdLoadCallback {
    void onAdLoaded(Object nativeAd);

    void onAdFailed();
}
