// Stand-in for AndroidX WorkManager's SystemAlarmDispatcher (shrunken name): no alarm commands exist, so there is nothing to process.
package androidx.work.impl.background.systemalarm;

public class c {
    public static void c(c dispatcher) {
    }
}
