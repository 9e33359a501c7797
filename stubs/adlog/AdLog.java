// Stand-in for the ad wrapper's log settings.
package adlog;

public final class AdLog {
    public static boolean variantDev;
}
