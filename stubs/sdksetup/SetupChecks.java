// Stand-in for the Facebook SDK's setup checks: only what the app's merged classes call.
package sdksetup;

public final class SetupChecks {
    public static void check(Object value) {
    }
}
