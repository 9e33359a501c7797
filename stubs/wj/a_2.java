// Stand-in for RxJava's Schedulers.io() (shrunken name).
package wj;

public final class a_2 {
    public static ah.a_2 a() {
        return ah.a_2.a;
    }
}
