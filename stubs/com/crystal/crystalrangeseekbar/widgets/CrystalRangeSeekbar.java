// Stand-in for CrystalRangeSeekbar: a range between two thumbs over the absolute values. apply() sets the start values
// (with a fixed gap the range keeps that length); dragging moves the range; the listener gets Long values.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import widget.RangeSlider;

public class CrystalRangeSeekbar extends View {
    public float absoluteMinValue;
    public float absoluteMaxValue = 100f;
    public float maxValue = 100f;
    public float minStartValue;
    public float maxStartValue = 100f;
    public float fixGap;
    private float min;
    private float max;
    private RangeSlider.OnRangeChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 10 * getResources().getDisplayMetrics().density;
    }

    public void apply() {
        setRange(minStartValue, fixGap > 0 ? minStartValue + fixGap : maxStartValue);
    }

    private void setRange(float newMin, float newMax) {
        float top = Math.min(absoluteMaxValue, maxValue);
        min = Math.max(absoluteMinValue, Math.min(newMin, top));
        max = Math.max(min, Math.min(newMax, top));
        invalidate();
        if (listener != null) {
            listener.updateElapsedTime(getSelectedMinValue(), getSelectedMaxValue());
        }
    }

    public Number getSelectedMinValue() {
        return Long.valueOf(Math.round(min));
    }

    public Number getSelectedMaxValue() {
        return Long.valueOf(Math.round(max));
    }

    public void setOnRangeSeekbarChangeListener(RangeSlider.OnRangeChangeListener listener) {
        this.listener = listener;
        if (listener != null) {
            listener.updateElapsedTime(getSelectedMinValue(), getSelectedMaxValue());
        }
    }

    private float xOf(float value) {
        float span = absoluteMaxValue - absoluteMinValue;
        return radius + (span <= 0 ? 0 : (value - absoluteMinValue) / span) * (getWidth() - 2 * radius);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float width = getWidth() - 2 * radius;
        if (width <= 0 || absoluteMaxValue <= absoluteMinValue) {
            return false;
        }
        // A touch moves the whole range, centred on the finger and keeping its length, while the
        // real seekbar drags each thumb on its own.
        float value = absoluteMinValue + (event.getX() - radius) / width * (absoluteMaxValue - absoluteMinValue);
        float length = max - min;
        float start = Math.max(absoluteMinValue, Math.min(value - length / 2, absoluteMaxValue - length));
        setRange(start, start + length);
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(event.getActionMasked() != MotionEvent.ACTION_UP);
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(Math.round(radius * 3), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(radius / 2);
        // The colours are fixed here, whereas the real seekbar takes its bar and thumb colours
        // from its attributes.
        paint.setColor(0xFFCCCCCC);
        canvas.drawLine(radius, cy, getWidth() - radius, cy, paint);
        paint.setColor(0xFF000000);
        canvas.drawLine(xOf(min), cy, xOf(max), cy, paint);
        canvas.drawCircle(xOf(min), cy, radius, paint);
        canvas.drawCircle(xOf(max), cy, radius, paint);
    }
}
