package com.dorvabex.template.poster.maker.marketing.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The video player's pager. It pages only through its buttons and auto-advance, which keep the
 * player's position, so swipes are ignored.
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    /**
     * A page-change listener that reacts to nothing unless it overrides a callback.
     */
    public interface PagerCallback extends ViewPager.h_2 {
        @Override
        default void a() {
        }

        @Override
        default void b() {
        }

        @Override
        default void c(int position) {
        }
    }
}
