// Stand-in for the Facebook SDK's CrashShieldHandler: only what the app's merged classes use. Nothing is ever marked crashing.
package safety;

public class CrashGuard {
    public static boolean isCrashing(Object owner) {
        return false;
    }

    public static void handle(Object owner, Throwable error) {
    }

    public static void handleThrowable(Object owner, Throwable error) {
    }
}
