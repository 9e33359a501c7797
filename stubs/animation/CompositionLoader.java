// Stand-in for Lottie's LottieCompositionFactory under a readable name: init keeps the app context (fonts, asset images).
package animation;

import android.content.Context;

public final class CompositionLoader {
    static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static CompositionTask<Composition> load(String cacheKey, JsonCompositionTask task) {
        return new CompositionTask<>(task);
    }
}
