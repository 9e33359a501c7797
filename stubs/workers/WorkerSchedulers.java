// Stand-in for RxJava's Schedulers under a readable name: DEFAULT is the io scheduler.
package workers;

public final class WorkerSchedulers {
    public static final ah.a_2 DEFAULT = ah.a_2.a;
}
