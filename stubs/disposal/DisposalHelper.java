// Stand-in for RxJava's DisposableHelper: only the members this app calls.
package disposal;

public final class DisposalHelper {
    public static boolean dispose(Object disposable) {
        if (disposable instanceof ng.b_2) {
            ((ng.b_2) disposable).dispose();
            return true;
        }
        return false;
    }
}
