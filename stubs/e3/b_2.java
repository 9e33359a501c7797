// Stand-in for the ad wrapper's loaded native ad (shrunken name of admodel.NativeAdItem).
package e3;

public final class b_2 extends admodel.NativeAdItem {
}
