// Stand-in for AndroidX AbstractFuture (shrunken name): c_3 holds the value; b_2 marks a cancellation.
package w2;

public abstract class a_2<V> {
    public static final class b_2 {
    }

    public volatile Object c_3;
}
