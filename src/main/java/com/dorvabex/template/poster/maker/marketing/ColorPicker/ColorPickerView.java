package com.dorvabex.template.poster.maker.marketing.ColorPicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Colour picker: a saturation/brightness square for the current hue above a hue strip. A touch
 * on either picks; getColor() gives the picked opaque colour.
 */
public class ColorPickerView extends View {

    private final float[] hsv = {0f, 1f, 1f};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint marker = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean touchingHue;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        marker.setStyle(Paint.Style.STROKE);
        marker.setStrokeWidth(4f);
        marker.setColor(Color.WHITE);
    }

    public int getColor() {
        return Color.HSVToColor(hsv);
    }

    // The hue strip is the bottom sixth of the view; half a strip's height separates it from the square.
    private float strip() {
        return getHeight() / 6f;
    }

    private float squareBottom() {
        return getHeight() - strip() * 1.5f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), bottom = squareBottom(), top = getHeight() - strip();
        Shader value = new LinearGradient(0, 0, 0, bottom, Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);
        Shader saturation = new LinearGradient(0, 0, w, 0, Color.WHITE, Color.HSVToColor(new float[]{hsv[0], 1f, 1f}), Shader.TileMode.CLAMP);
        paint.setShader(new ComposeShader(value, saturation, PorterDuff.Mode.MULTIPLY));
        canvas.drawRect(0, 0, w, bottom, paint);

        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) {
            hues[i] = Color.HSVToColor(new float[]{i * 60f % 360f, 1f, 1f});
        }
        paint.setShader(new LinearGradient(0, 0, w, 0, hues, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, top, w, getHeight(), paint);
        paint.setShader(null);

        canvas.drawCircle(hsv[1] * w, (1f - hsv[2]) * bottom, 16f, marker);
        canvas.drawRect(hsv[0] / 360f * w - 4f, top, hsv[0] / 360f * w + 4f, getHeight(), marker);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = Math.max(0f, Math.min(event.getX(), getWidth()));
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchingHue = event.getY() > squareBottom();
        }
        if (touchingHue) {
            hsv[0] = Math.min(x / getWidth() * 360f, 359.9f);
        } else {
            hsv[1] = x / getWidth();
            hsv[2] = 1f - Math.max(0f, Math.min(event.getY(), squareBottom())) / squareBottom();
        }
        invalidate();
        return true;
    }
}
