// Stand-in for Lottie's LottieResult (shrunken name): a = the value, b = the exception.
package e4;

public class c0_2<V> {
    public final V a;
    public final Throwable b;

    public c0_2(V value) {
        this.a = value;
        this.b = null;
    }

    public c0_2(Throwable exception) {
        this.a = null;
        this.b = exception;
    }
}
