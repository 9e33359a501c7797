// Stand-in for RoundedProgressBar: a rounded track filled to the progress percentage.
package com.mackhartley.roundedprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class RoundedProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private double percentage;

    public RoundedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * shouldAnimate is ignored; the bar jumps to the clamped value at once.
     */
    public void setProgressPercentage(double percentage, boolean shouldAnimate) {
        this.percentage = Math.max(0, Math.min(100, percentage));
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 2f;
        paint.setColor(0xFFE0E0E0);
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), r, r, paint);
        paint.setColor(0xFF000000);
        canvas.drawRoundRect(0, 0, (float) (getWidth() * percentage / 100), getHeight(), r, r, paint);
    }
}
