// Stand-in for AppCompat DrawerArrowDrawable (shrunken name): three bars that turn into an arrow as the progress
// goes from 0 to 1; a is its paint.
package l;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Unlike AppCompat's DrawerArrowDrawable, which takes its colour, bar sizes and spin from the
 * theme's drawer arrow style, this stub uses fixed black paint, 24dp bounds, a 2dp stroke and no
 * rotation.
 */
public class d_2 extends Drawable {
    public final Paint a = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private float progress;

    public d_2(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        size = Math.round(24 * density);
        a.setStyle(Paint.Style.STROKE);
        a.setStrokeWidth(2 * density);
        a.setColor(0xFF000000);
    }

    public void setProgress(float progress) {
        if (this.progress != progress) {
            this.progress = progress;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float w = b.width() * 0.75f;
        float left = b.left + (b.width() - w) / 2;
        float cy = b.exactCenterY();
        float gap = b.height() / 4f;
        canvas.drawLine(left, cy, left + w, cy, a);
        canvas.drawLine(left, cy - gap * (1 - progress), left + w - (w / 2) * progress, cy - gap, a);
        canvas.drawLine(left, cy + gap * (1 - progress), left + w - (w / 2) * progress, cy + gap, a);
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        a.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        a.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
