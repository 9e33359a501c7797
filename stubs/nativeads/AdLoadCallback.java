// Stand-in for the ad wrapper's ad callback, the type NativeAdListener is built with (a NativeAdCallback).
package nativeads;

public class AdLoadCallback extends common.NativeAdCallback {
}
