// Stand-in for RxAndroid's AndroidSchedulers.mainThread() under a readable name.
package mainthread;

public final class MainThreadScheduler {
    public static ah.a_2 get() {
        return ah.a_2.main;
    }
}
