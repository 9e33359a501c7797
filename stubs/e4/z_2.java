// Stand-in for Lottie's LottieListener (shrunken name).
package e4;

public interface z_2 {
    void onResult(Object result);
}
