// Stand-in for RxJava's Schedulers under a readable name: background is the io scheduler.
package threading;

public final class WorkerSchedulers {
    public static final ah.a_2 background = ah.a_2.a;
}
