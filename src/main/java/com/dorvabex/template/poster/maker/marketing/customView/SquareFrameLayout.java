/*
 * Measures the frame layout with the width spec used for both sides, so an exact width gives a
 * square view.
 */
package com.dorvabex.template.poster.maker.marketing.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareFrameLayout extends FrameLayout {
    public SquareFrameLayout(Context ctx, AttributeSet attrs) { super(ctx, attrs); }
    @Override public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
