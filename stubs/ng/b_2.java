// Stand-in for RxJava's Disposable (shrunken name); the readable disposable names extend it.
package ng;

public interface b_2 {
    void dispose();

    boolean isDisposed();
}
