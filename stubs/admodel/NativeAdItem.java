// Stand-in for the ad wrapper's native ad model.
package admodel;

public class NativeAdItem {
}
