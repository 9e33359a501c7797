// Stand-in for CGE's native filter library: applies the "@adjust" brightness, contrast, saturation,
// exposure and hue steps of a filter config as a colour matrix, blended with the original by intensity.
package org.wysaid.nativePort;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public final class CGENativeLibrary {
    public static Bitmap cgeFilterImage_MultipleEffects(Bitmap bitmap, String config, float intensity) {
        if (bitmap == null) {
            return null;
        }
        ColorMatrix matrix = new ColorMatrix();
        String[] tokens = config == null ? new String[0] : config.trim().split("\\s+");
        // Any config rule other than these five @adjust steps, and any step whose value is not a
        // number, leaves the image unchanged in this stub, whereas CGE's native library also runs
        // the other rules of its filter language.
        for (int i = 0; i + 2 < tokens.length; i++) {
            if (!tokens[i].equals("@adjust")) {
                continue;
            }
            float value;
            try {
                value = Float.parseFloat(tokens[i + 2]);
            } catch (NumberFormatException e) {
                continue;
            }
            ColorMatrix step = new ColorMatrix();
            switch (tokens[i + 1]) {
                case "brightness":
                    step.set(new float[]{1, 0, 0, 0, value * 255, 0, 1, 0, 0, value * 255, 0, 0, 1, 0, value * 255, 0, 0, 0, 1, 0});
                    break;
                case "contrast":
                    float offset = 128 * (1 - value);
                    step.set(new float[]{value, 0, 0, 0, offset, 0, value, 0, 0, offset, 0, 0, value, 0, offset, 0, 0, 0, 1, 0});
                    break;
                case "saturation":
                    step.setSaturation(value);
                    break;
                case "exposure":
                    float gain = (float) Math.pow(2, value);
                    step.setScale(gain, gain, gain, 1);
                    break;
                case "hue":
                    step.set(hue(value));
                    break;
                default:
                    continue;
            }
            matrix.postConcat(step);
        }
        float[] values = matrix.getArray();
        float[] identity = new ColorMatrix().getArray();
        for (int k = 0; k < values.length; k++) {
            values[k] = identity[k] + (values[k] - identity[k]) * intensity;
        }
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(values));
        new Canvas(result).drawBitmap(bitmap, 0, 0, paint);
        return result;
    }

    private static float[] hue(float degrees) {
        double radians = Math.toRadians(degrees);
        float cos = (float) Math.cos(radians);
        float sin = (float) Math.sin(radians);
        float r = 0.213f, g = 0.715f, b = 0.072f;
        return new float[]{
                r + cos * (1 - r) - sin * r, g - cos * g - sin * g, b - cos * b + sin * (1 - b), 0, 0,
                r - cos * r + sin * 0.143f, g + cos * (1 - g) + sin * 0.140f, b - cos * b - sin * 0.283f, 0, 0,
                r - cos * r - sin * (1 - r), g - cos * g + sin * g, b + cos * (1 - b) + sin * b, 0, 0,
                0, 0, 0, 1, 0};
    }
}
