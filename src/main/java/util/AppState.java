/*
 * Process-wide flag kept in a static field; it starts false.
 */
package util;

public final class AppState {
    public static boolean fromSettings;
}
