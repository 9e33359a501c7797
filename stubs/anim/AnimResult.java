// Stand-in for Lottie's LottieResult under a readable name: the same class as e4.c0_2.
package anim;

public class AnimResult<V> extends e4.c0_2<V> {
    public AnimResult(V value) {
        super(value);
    }
}
