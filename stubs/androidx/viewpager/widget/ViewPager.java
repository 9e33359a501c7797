// Stand-in for AndroidX ViewPager: shows the adapter's current page (its neighbours kept ready beside it),
// pages on a horizontal swipe and tells its listeners the selected page.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.List;

public class ViewPager extends ViewGroup {
    // OnPageChangeListener: a onPageScrollStateChanged, b onPageScrolled, c onPageSelected.
    public interface h_2 {
        /**
         * Only c is ever called by this stub; a and b get no scroll or scroll-state callbacks,
         * unlike ViewPager, which reports both while a page moves.
         */
        void a();

        void b();

        void c(int position);
    }

    public List<h_2> T;
    public boolean p;
    private h_2 listener;
    private PagerAdapter adapter;
    private int current;
    private int offscreen = 1;
    private boolean firstLayout = true;
    private final SparseArray<Object> pages = new SparseArray<>();
    private final int touchSlop;
    private float downX;
    private float downY;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            for (int i = 0; i < pages.size(); i++) {
                this.adapter.destroyItem(this, pages.keyAt(i), pages.valueAt(i));
            }
        }
        pages.clear();
        this.adapter = adapter;
        current = 0;
        if (!firstLayout) {
            populate();
        }
        requestLayout();
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        p = false;
        k(item, 0, false, false);
    }

    // setCurrentItemInternal
    public void k(int item, int velocity, boolean smoothScroll, boolean always) {
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (!always && item == current && pages.size() > 0) {
            return;
        }
        // The velocity and smoothScroll arguments are ignored, so the page always jumps at once,
        // where ViewPager animates a smooth scroll when asked to.
        boolean changed = item != current;
        current = item;
        if (!firstLayout) {
            populate();
        }
        requestLayout();
        if (changed) {
            if (T != null) {
                for (h_2 l : T) {
                    l.c(item);
                }
            }
            if (listener != null) {
                listener.c(item);
            }
        }
    }

    public void setOffscreenPageLimit(int limit) {
        offscreen = Math.max(1, limit);
        if (!firstLayout) {
            populate();
        }
    }

    public void setOnPageChangeListener(h_2 listener) {
        this.listener = listener;
    }

    private void populate() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = pages.size() - 1; i >= 0; i--) {
            int position = pages.keyAt(i);
            if (position >= count || Math.abs(position - current) > offscreen) {
                adapter.destroyItem(this, position, pages.valueAt(i));
                pages.removeAt(i);
            }
        }
        // The current page first, then those before it, then those after it.
        add(current, count);
        for (int position = current - 1; position >= current - offscreen; position--) {
            add(position, count);
        }
        for (int position = current + 1; position <= current + offscreen; position++) {
            add(position, count);
        }
        invalidate();
    }

    private void add(int position, int count) {
        if (position >= 0 && position < count && pages.get(position) == null) {
            pages.put(position, adapter.instantiateItem(this, position));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        firstLayout = true;
    }

    private int positionOf(View child) {
        for (int i = 0; i < pages.size(); i++) {
            if (adapter.isViewFromObject(child, pages.valueAt(i))) {
                return pages.keyAt(i);
            }
        }
        return -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        populate();
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int w = MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int h = MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(w, h);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        firstLayout = false;
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int position = positionOf(child);
            int left = getPaddingLeft() + (position < 0 ? width : (position - current) * width);
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            return false;
        }
        // Intercepts as soon as horizontal travel passes the slop and exceeds the vertical travel;
        // ViewPager also requires a clearer horizontal lead and first checks whether a child can
        // scroll that way.
        float dx = Math.abs(ev.getX() - downX);
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && dx > touchSlop && dx > Math.abs(ev.getY() - downY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return true;
            // On lift, pages by exactly one when the finger moved farther than the slop; the
            // content never follows the drag and fling velocity is not used, unlike ViewPager.
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - downX;
                if (Math.abs(dx) > touchSlop) {
                    k(current + (dx < 0 ? 1 : -1), 0, true, false);
                }
                return true;
            default:
                return true;
        }
    }
}
