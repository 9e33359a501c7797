// Stand-in for Lottie's BaseKeyframeAnimation under a readable name: only the members this app uses.
package animation;

public class KeyframeAnimation {
    public interface AnimationListener {
        void onValueChanged();
    }

    private float value;

    public Float getValue() {
        return value;
    }
}
