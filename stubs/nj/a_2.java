// Stand-in for RxAndroid's AndroidSchedulers.mainThread() (shrunken name).
package nj;

public final class a_2 {
    public static ah.a_2 a() {
        return ah.a_2.main;
    }
}
