// Stand-in for Lottie's LottieCompositionFactory raw-resource loading under a readable name.
package animationfactory;

import android.content.Context;

public final class CompositionFactory {
    public static e4.c0_2<animation.Composition> fromRawRes(Context context, int rawRes, String cacheKey) {
        return e4.m_2.c(context.getResources().openRawResource(rawRes), cacheKey);
    }

    public static String cacheKey(int rawRes, Context context) {
        return "rawRes_" + rawRes;
    }
}
