// Stand-in for the ad wrapper's native-ad load callback (shrunken name): only the members this app calls.
package qh;

public class i {
    public void J(e3.a_2 adError) {
    }

    public void K(e3.b_2 nativeAd) {
    }
}
