// Stand-in for the Facebook SDK's CrashShieldHandler under its shrunken name: the same class as safety.CrashGuard.
package a7;

public final class a_2 extends safety.CrashGuard {
    public static boolean b(Object owner) {
        return isCrashing(owner);
    }

    public static void a(Object owner, Throwable error) {
        handle(owner, error);
    }
}
