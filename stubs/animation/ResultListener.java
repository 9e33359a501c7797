// Stand-in for Lottie's LottieListener under a readable name: the same type as e4.z_2.
package animation;

public interface ResultListener extends e4.z_2 {
}
