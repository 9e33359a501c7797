// Stand-in for RxJava's Schedulers under a readable name: io is the io scheduler.
package schedulers;

public final class WorkerSchedulers {
    public static final ah.a_2 io = ah.a_2.a;
}
