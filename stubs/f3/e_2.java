// Stand-in for the ad wrapper's AppLovin helper (shrunken): only the members this app calls.
package f3;

public final class e_2 {
    public static e_2 c;
}
