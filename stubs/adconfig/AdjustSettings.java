// Stand-in for the ad wrapper's Adjust settings: built with defaults (the argument is the shrunken defaults mask), so Adjust stays off.
package adconfig;

public final class AdjustSettings {
    public boolean enabled;
    public String token;

    public AdjustSettings(int defaultsMask) {
    }
}
