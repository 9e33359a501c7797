// Stand-in for ExoPlayer's AspectRatioFrameLayout: only the members this app uses.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AspectRatioFrameLayout extends FrameLayout {
    public static final int RESIZE_MODE_ZOOM = 4;

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
