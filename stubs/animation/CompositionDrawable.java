// Stand-in for Lottie's LottieDrawable under a readable name: e is the ValueAnimator driving progress;
// draws image, solid, text and precomp layers with their (linearly interpolated) transforms and opacity.
package animation;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.animation.LinearInterpolator;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class CompositionDrawable extends Drawable {
    public final ValueAnimator e = ValueAnimator.ofFloat(0f, 1f);
    public String imageFolder;
    public float scale = 1f;
    private Composition composition;
    private float progress;
    private final Map<String, Bitmap> images = new HashMap<>();
    private final Map<String, Typeface> typefaces = new HashMap<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public CompositionDrawable() {
        e.setInterpolator(new LinearInterpolator());
        e.addUpdateListener(animator -> setProgress((Float) animator.getAnimatedValue()));
    }

    public void setComposition(Composition composition) {
        this.composition = composition;
        images.clear();
        e.setDuration((long) composition.getDuration());
        invalidateSelf();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    public int getIntrinsicWidth() {
        return composition == null ? -1 : (int) (composition.bounds.width() * scale);
    }

    @Override
    public int getIntrinsicHeight() {
        return composition == null ? -1 : (int) (composition.bounds.height() * scale);
    }

    @Override
    public void draw(Canvas canvas) {
        if (composition == null) {
            return;
        }
        Rect area = getBounds();
        canvas.save();
        canvas.translate(area.left, area.top);
        if (area.width() > 0 && area.height() > 0) {
            canvas.scale(area.width() / (float) composition.bounds.width(), area.height() / (float) composition.bounds.height());
        } else {
            canvas.scale(scale, scale);
        }
        canvas.clipRect(0, 0, composition.bounds.width(), composition.bounds.height());
        // As Lottie, the last frame is just before op, so layers ending at op still show at the end.
        float frame = composition.startFrame + progress * (composition.endFrame - 0.01f - composition.startFrame);
        drawLayers(canvas, composition.layers, frame, 1f);
        canvas.restore();
    }

    private void drawLayers(Canvas canvas, JSONArray layers, float frame, float alpha) {
        Map<Integer, JSONObject> byIndex = new HashMap<>();
        for (int i = 0; i < layers.length(); i++) {
            JSONObject layer = layers.optJSONObject(i);
            if (layer != null && layer.has("ind")) {
                byIndex.put(layer.optInt("ind"), layer);
            }
        }
        for (int i = layers.length() - 1; i >= 0; i--) {
            JSONObject layer = layers.optJSONObject(i);
            if (layer == null || layer.optBoolean("hd") || layer.optInt("td") == 1
                    || frame < layer.optDouble("ip", 0) || frame >= layer.optDouble("op", Double.MAX_VALUE)) {
                continue;
            }
            JSONObject transform = layer.optJSONObject("ks");
            float opacity = alpha * value(transform == null ? null : transform.optJSONObject("o"), frame, 100f)[0] / 100f;
            canvas.save();
            canvas.concat(matrix(layer, frame, byIndex));
            paint.setAlpha(Math.round(255 * Math.max(0f, Math.min(1f, opacity))));
            switch (layer.optInt("ty", -1)) {
                case 0: {
                    JSONObject asset = composition.assets.get(layer.optString("refId"));
                    if (asset != null && asset.has("layers")) {
                        canvas.clipRect(0, 0, layer.optInt("w", asset.optInt("w")), layer.optInt("h", asset.optInt("h")));
                        float local = (frame - (float) layer.optDouble("st", 0)) / (float) layer.optDouble("sr", 1);
                        drawLayers(canvas, asset.optJSONArray("layers"), local, opacity);
                    }
                    break;
                }
                case 1:
                    paint.setColor(Color.parseColor(layer.optString("sc", "#000000")));
                    paint.setAlpha(Math.round(255 * opacity));
                    canvas.drawRect(0, 0, layer.optInt("sw"), layer.optInt("sh"), paint);
                    break;
                case 2: {
                    JSONObject asset = composition.assets.get(layer.optString("refId"));
                    Bitmap bitmap = asset == null ? null : image(asset);
                    if (bitmap != null) {
                        canvas.drawBitmap(bitmap, null, new RectF(0, 0, asset.optInt("w", bitmap.getWidth()), asset.optInt("h", bitmap.getHeight())), paint);
                    }
                    break;
                }
                case 5:
                    drawText(canvas, layer, frame, opacity);
                    break;
                default:
                    break;
            }
            canvas.restore();
        }
    }

    private Matrix matrix(JSONObject layer, float frame, Map<Integer, JSONObject> byIndex) {
        Matrix matrix = new Matrix();
        JSONObject parent = layer.has("parent") ? byIndex.get(layer.optInt("parent")) : null;
        if (parent != null && parent != layer) {
            matrix.set(matrix(parent, frame, byIndex));
        }
        JSONObject ks = layer.optJSONObject("ks");
        if (ks == null) {
            return matrix;
        }
        float[] position;
        JSONObject p = ks.optJSONObject("p");
        if (p != null && p.optBoolean("s")) {
            position = new float[]{value(p.optJSONObject("x"), frame, 0f)[0], value(p.optJSONObject("y"), frame, 0f)[0]};
        } else {
            position = value(p, frame, 0f, 0f);
        }
        float[] anchor = value(ks.optJSONObject("a"), frame, 0f, 0f);
        float[] size = value(ks.optJSONObject("s"), frame, 100f, 100f);
        float rotation = value(ks.has("r") ? ks.optJSONObject("r") : ks.optJSONObject("rz"), frame, 0f)[0];
        matrix.preTranslate(position[0], position.length > 1 ? position[1] : 0f);
        matrix.preRotate(rotation);
        matrix.preScale(size[0] / 100f, (size.length > 1 ? size[1] : size[0]) / 100f);
        matrix.preTranslate(-anchor[0], anchor.length > 1 ? -anchor[1] : 0f);
        return matrix;
    }

    private static float[] value(JSONObject property, float frame, float... fallback) {
        if (property == null || !property.has("k")) {
            return fallback;
        }
        Object k = property.opt("k");
        if (k instanceof JSONArray && ((JSONArray) k).optJSONObject(0) != null) {
            JSONArray keyframes = (JSONArray) k;
            int index = 0;
            while (index + 1 < keyframes.length() && keyframes.optJSONObject(index + 1).optDouble("t") <= frame) {
                index++;
            }
            JSONObject current = keyframes.optJSONObject(index);
            float[] start = numbers(current.opt("s"), fallback);
            if (index + 1 >= keyframes.length() || current.optInt("h") == 1 || frame <= current.optDouble("t")) {
                return start;
            }
            JSONObject next = keyframes.optJSONObject(index + 1);
            float[] end = numbers(current.has("e") ? current.opt("e") : next.opt("s"), start);
            float t0 = (float) current.optDouble("t");
            float fraction = (frame - t0) / ((float) next.optDouble("t") - t0);
            float[] result = new float[start.length];
            for (int i = 0; i < start.length; i++) {
                result[i] = start[i] + (i < end.length ? end[i] - start[i] : 0f) * fraction;
            }
            return result;
        }
        return numbers(k, fallback);
    }

    private static float[] numbers(Object value, float[] fallback) {
        if (value instanceof Number) {
            return new float[]{((Number) value).floatValue()};
        }
        if (value instanceof JSONArray && ((JSONArray) value).length() > 0) {
            JSONArray array = (JSONArray) value;
            float[] result = new float[array.length()];
            for (int i = 0; i < result.length; i++) {
                result[i] = (float) array.optDouble(i);
            }
            return result;
        }
        return fallback;
    }

    private Bitmap image(JSONObject asset) {
        String id = asset.optString("id");
        if (images.containsKey(id)) {
            return images.get(id);
        }
        Bitmap bitmap = null;
        String fileName = asset.optString("p");
        try {
            if (fileName.startsWith("data:") && fileName.indexOf("base64,") > 0) {
                byte[] data = Base64.decode(fileName.substring(fileName.indexOf(',') + 1), Base64.DEFAULT);
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            } else if (storage.TemplateStorage.directory != null && new File(storage.TemplateStorage.directory, fileName).exists()) {
                bitmap = BitmapFactory.decodeFile(new File(storage.TemplateStorage.directory, fileName).getPath());
            } else if (CompositionLoader.context != null && imageFolder != null) {
                try (InputStream in = CompositionLoader.context.getAssets().open(imageFolder + "/" + fileName)) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            }
        } catch (Exception ex) {
            q4.c.c("Unable to decode image `" + id + "`.", ex);
        }
        images.put(id, bitmap);
        return bitmap;
    }

    private void drawText(Canvas canvas, JSONObject layer, float frame, float opacity) {
        JSONObject text = layer.optJSONObject("t");
        JSONArray keyframes = text == null || text.optJSONObject("d") == null ? null : text.optJSONObject("d").optJSONArray("k");
        if (keyframes == null || keyframes.length() == 0) {
            return;
        }
        int index = 0;
        while (index + 1 < keyframes.length() && keyframes.optJSONObject(index + 1).optDouble("t") <= frame) {
            index++;
        }
        JSONObject document = keyframes.optJSONObject(index).optJSONObject("s");
        if (document == null) {
            return;
        }
        float size = (float) document.optDouble("s", 14);
        float[] color = numbers(document.opt("fc"), new float[]{0f, 0f, 0f});
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(size);
        textPaint.setTypeface(typeface(document.optString("f")));
        textPaint.setColor(Color.rgb(channel(color, 0), channel(color, 1), channel(color, 2)));
        textPaint.setAlpha(Math.round(255 * Math.max(0f, Math.min(1f, opacity))));
        int justify = document.optInt("j");
        textPaint.setTextAlign(justify == 1 ? Paint.Align.RIGHT : justify == 2 ? Paint.Align.CENTER : Paint.Align.LEFT);
        float lineHeight = (float) document.optDouble("lh", size * 1.2);
        String[] lines = document.optString("t").split("[\r\n\u0003]");
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], 0, i * lineHeight, textPaint);
        }
    }

    private static int channel(float[] color, int i) {
        float value = i < color.length ? color[i] : 0f;
        return Math.round(Math.max(0f, Math.min(1f, value <= 1f ? value : value / 255f)) * 255);
    }

    private Typeface typeface(String fontName) {
        if (typefaces.containsKey(fontName)) {
            return typefaces.get(fontName);
        }
        JSONObject font = composition.fonts.get(fontName);
        String family = font == null ? fontName : font.optString("fFamily", fontName);
        Typeface typeface = null;
        if (CompositionLoader.context != null) {
            for (String candidate : new String[]{"fonts/" + fontName + ".ttf", "fonts/" + family + ".ttf", "fonts/" + fontName + ".otf", "fonts/" + family + ".otf"}) {
                try {
                    typeface = Typeface.createFromAsset(CompositionLoader.context.getAssets(), candidate);
                    break;
                } catch (RuntimeException ignored) {
                }
            }
        }
        if (typeface == null) {
            String style = font == null ? "" : font.optString("fStyle").toLowerCase();
            int flags = (style.contains("bold") ? Typeface.BOLD : 0) | (style.contains("italic") ? Typeface.ITALIC : 0);
            typeface = Typeface.create(family, flags);
        }
        typefaces.put(fontName, typeface);
        return typeface;
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
