// Stand-in for RxJava's Schedulers under a readable name: background() is the io scheduler.
package schedulers;

public final class Schedulers {
    public static ah.a_2 background() {
        return ah.a_2.a;
    }
}
