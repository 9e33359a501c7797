// Stand-in for the Facebook SDK's CrashShieldHandler under a second name: the same class as safety.CrashGuard.
package crashguard;

public class CrashGuard extends safety.CrashGuard {
}
