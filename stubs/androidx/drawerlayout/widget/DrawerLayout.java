// Stand-in for AndroidX DrawerLayout: the first child is the content, children with a start/end layout_gravity are
// drawers kept off screen until opened; v holds the drawer listeners.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout {
    /**
     * Lacks onDrawerStateChanged, which AndroidX's DrawerListener declares.
     */
    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);

        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    public List<DrawerListener> v;
    private final List<View> open = new ArrayList<>();

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int absoluteGravity(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        if (gravity == -1) {
            return 0; // no layout_gravity: the content, in either layout direction
        }
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private boolean isDrawer(View child) {
        int g = absoluteGravity(child);
        return g == Gravity.LEFT || g == Gravity.RIGHT;
    }

    // isDrawerOpen
    public static boolean m(View drawer) {
        return drawer.getParent() instanceof DrawerLayout && ((DrawerLayout) drawer.getParent()).open.contains(drawer);
    }

    // findDrawerWithGravity
    public View d(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child) && absoluteGravity(child) == wanted) {
                return child;
            }
        }
        return null;
    }

    /**
     * Opens at once, with no animation, drag or scrim, and accepts any child; AndroidX throws
     * IllegalArgumentException for a view that is not a drawer. Listeners get one slide at 1, then
     * the opened call.
     */
    public void openDrawer(View drawer) {
        if (!open.contains(drawer)) {
            open.add(drawer);
            place(drawer);
            if (v != null) {
                for (DrawerListener l : new ArrayList<>(v)) {
                    l.onDrawerSlide(drawer, 1f);
                    l.onDrawerOpened(drawer);
                }
            }
        }
    }

    public void closeDrawer(View drawer) {
        if (open.remove(drawer)) {
            place(drawer);
            if (v != null) {
                for (DrawerListener l : new ArrayList<>(v)) {
                    l.onDrawerSlide(drawer, 0f);
                    l.onDrawerClosed(drawer);
                }
            }
        }
    }

    /**
     * A missing drawer is ignored here, whereas AndroidX throws IllegalArgumentException.
     */
    public void closeDrawer(int gravity) {
        View drawer = d(gravity);
        if (drawer != null) {
            closeDrawer(drawer);
        }
    }

    private void place(View drawer) {
        int width = drawer.getWidth();
        boolean left = absoluteGravity(drawer) == Gravity.LEFT;
        drawer.setTranslationX(open.contains(drawer) ? 0 : (left ? -width : width));
        drawer.setVisibility(open.contains(drawer) ? VISIBLE : INVISIBLE);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child)) {
                place(child);
            }
        }
    }

    // A touch outside an open drawer closes it.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Closes on the down event itself, closing only the first open drawer that the touch falls
        // outside.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            for (View drawer : new ArrayList<>(open)) {
                if (ev.getX() < drawer.getLeft() || ev.getX() > drawer.getRight()) {
                    closeDrawer(drawer);
                    return true;
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
