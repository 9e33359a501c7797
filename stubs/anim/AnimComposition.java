// Stand-in for Lottie's LottieComposition under another readable name: the same class as animation.Composition.
package anim;

import org.json.JSONException;

public class AnimComposition extends animation.Composition {
    public AnimComposition(String json) throws JSONException {
        super(json);
    }
}
