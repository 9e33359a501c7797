// Stand-in for AndroidX RecyclerView: only the members this app calls. No recycling: one holder per item, all laid
// out in a list or grid that scrolls by dragging; every notify call rebinds every item on the next layout.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;
        int viewType;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        /**
         * Keeps the position bound at the last layout, even after a notify call, whereas AndroidX
         * can report NO_POSITION while updates are pending; -1 here means only that the holder is
         * not, or no longer, bound.
         */
        public final int getAdapterPosition() {
            return position;
        }

        public final int getAbsoluteAdapterPosition() {
            return position;
        }
    }

    // Adapter (shrunken name); Adapter below is the same class under its readable name.
    public abstract static class e_2<VH extends ViewHolder> {
        final List<RecyclerView> hosts = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView host : hosts) {
                host.markDirty();
            }
        }

        public final void notifyItemChanged(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemRemoved(int position) {
            notifyDataSetChanged();
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> extends e_2<VH> {
    }

    public abstract static class LayoutManager {
    }

    private e_2 adapter;
    private LayoutManager layout;
    private final List<ViewHolder> holders = new ArrayList<>();
    private boolean dirty;
    private int[] offsets = new int[0];
    private int contentMain;
    private final int touchSlop;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        markDirty();
    }

    public void setAdapter(e_2 adapter) {
        if (this.adapter != null) {
            this.adapter.hosts.remove(this);
        }
        for (ViewHolder holder : holders) {
            holder.position = -1;
        }
        holders.clear();
        removeAllViews();
        this.adapter = adapter;
        if (adapter != null && !adapter.hosts.contains(this)) {
            adapter.hosts.add(this);
        }
        markDirty();
    }

    // Debug description used in error messages.
    public String B() {
        return " " + super.toString() + ", adapter:" + adapter + ", layout:" + layout + ", context:" + getContext();
    }

    void markDirty() {
        dirty = true;
        requestLayout();
        invalidate();
    }

    private boolean vertical() {
        return !(layout instanceof LinearLayoutManager) || ((LinearLayoutManager) layout).orientation == LinearLayoutManager.VERTICAL;
    }

    private int spans() {
        return layout instanceof GridLayoutManager ? Math.max(1, ((GridLayoutManager) layout).spanCount) : 1;
    }

    /**
     * Out-of-range sizes are clamped to 1..spans, whereas AndroidX throws IllegalArgumentException
     * for an item asking for more spans than the grid has.
     */
    private int spanSize(int position, int spans) {
        if (layout instanceof GridLayoutManager && ((GridLayoutManager) layout).K != null) {
            return Math.max(1, Math.min(spans, ((GridLayoutManager) layout).K.getSpanSize(position)));
        }
        return 1;
    }

    private void rebuild() {
        dirty = false;
        int count = adapter == null || layout == null ? 0 : adapter.getItemCount();
        while (holders.size() > count) {
            ViewHolder gone = holders.remove(holders.size() - 1);
            gone.position = -1;
            removeViewInLayout(gone.itemView);
        }
        for (int i = 0; i < count; i++) {
            int type = adapter.getItemViewType(i);
            ViewHolder holder = i < holders.size() ? holders.get(i) : null;
            if (holder == null || holder.viewType != type) {
                ViewHolder made = adapter.onCreateViewHolder(this, type);
                made.viewType = type;
                if (holder != null) {
                    holder.position = -1;
                    removeViewInLayout(holder.itemView);
                    holders.set(i, made);
                } else {
                    holders.add(made);
                }
                LayoutParams lp = made.itemView.getLayoutParams();
                addViewInLayout(made.itemView, -1, checkLayoutParams(lp) ? lp : (lp == null ? generateDefaultLayoutParams() : generateLayoutParams(lp)), true);
                holder = made;
            }
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
        }
    }

    private static int mainChildSpec(int mode, int available, int margins, int dimension) {
        if (dimension >= 0) {
            return MeasureSpec.makeMeasureSpec(dimension, MeasureSpec.EXACTLY);
        }
        // A match_parent item along the scroll axis is always measured EXACTLY at the available
        // size, whereas AndroidX passes the parent's own mode.
        if (dimension == LayoutParams.MATCH_PARENT && mode != MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(Math.max(0, available - margins), MeasureSpec.EXACTLY);
        }
        return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (dirty) {
            rebuild();
        }
        boolean vertical = vertical();
        int spans = spans();
        int crossSpec = vertical ? widthMeasureSpec : heightMeasureSpec;
        int mainSpec = vertical ? heightMeasureSpec : widthMeasureSpec;
        int crossPad = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int mainPad = vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int crossMode = MeasureSpec.getMode(crossSpec);
        int mainMode = MeasureSpec.getMode(mainSpec);
        int crossAvail = Math.max(0, MeasureSpec.getSize(crossSpec) - crossPad);
        int mainAvail = Math.max(0, MeasureSpec.getSize(mainSpec) - mainPad);
        // Integer division drops the remainder: 100 px over 3 spans gives cells of 33 and leaves 1
        // px unused, which AndroidX's grid spreads over the cells.
        int cell = crossMode == MeasureSpec.UNSPECIFIED ? 0 : crossAvail / spans;
        int used = 0;
        int lineStart = 0;
        int lineSize = 0;
        int maxCross = 0;
        offsets = new int[holders.size() * 2];
        for (int i = 0; i < holders.size(); i++) {
            View child = holders.get(i).itemView;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int span = spanSize(i, spans);
            if (used + span > spans) {
                lineStart += lineSize;
                lineSize = 0;
                used = 0;
            }
            int crossMargins = vertical ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin;
            int mainMargins = vertical ? lp.topMargin + lp.bottomMargin : lp.leftMargin + lp.rightMargin;
            int parentCross = crossMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    : MeasureSpec.makeMeasureSpec(spans == 1 ? crossAvail : cell * span, MeasureSpec.EXACTLY);
            int cs = getChildMeasureSpec(parentCross, crossMargins, vertical ? lp.width : lp.height);
            int ms = mainChildSpec(mainMode, mainAvail, mainMargins, vertical ? lp.height : lp.width);
            child.measure(vertical ? cs : ms, vertical ? ms : cs);
            int childMain = (vertical ? child.getMeasuredHeight() : child.getMeasuredWidth()) + mainMargins;
            int childCross = (vertical ? child.getMeasuredWidth() : child.getMeasuredHeight()) + crossMargins;
            offsets[2 * i] = lineStart + (vertical ? lp.topMargin : lp.leftMargin);
            offsets[2 * i + 1] = used * cell + (vertical ? lp.leftMargin : lp.topMargin);
            lineSize = Math.max(lineSize, childMain);
            maxCross = Math.max(maxCross, used * cell + childCross);
            used += span;
        }
        contentMain = lineStart + lineSize;
        int mainSize = MeasureSpec.getSize(mainSpec);
        mainSize = mainMode == MeasureSpec.EXACTLY ? mainSize : mainMode == MeasureSpec.AT_MOST ? Math.min(contentMain + mainPad, mainSize) : contentMain + mainPad;
        int crossSize = MeasureSpec.getSize(crossSpec);
        crossSize = crossMode == MeasureSpec.EXACTLY ? crossSize : crossMode == MeasureSpec.AT_MOST ? Math.min(maxCross + crossPad, crossSize) : maxCross + crossPad;
        setMeasuredDimension(vertical ? crossSize : mainSize, vertical ? mainSize : crossSize);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean vertical = vertical();
        for (int i = 0; i < holders.size() && 2 * i + 1 < offsets.length; i++) {
            View child = holders.get(i).itemView;
            int left = getPaddingLeft() + offsets[vertical ? 2 * i + 1 : 2 * i];
            int top = getPaddingTop() + offsets[vertical ? 2 * i : 2 * i + 1];
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        scrollMain(0);
    }

    private void scrollMain(int delta) {
        boolean vertical = vertical();
        int pad = vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int max = Math.max(0, contentMain + pad - (vertical ? getHeight() : getWidth()));
        int current = vertical ? getScrollY() : getScrollX();
        int next = Math.max(0, Math.min(max, current + delta));
        if (next != current) {
            // Moves this view's own scroll offset, so getScrollX/getScrollY change here; AndroidX
            // ignores scrollTo, keeps both at 0 and moves its children instead.
            scrollTo(vertical ? 0 : next, vertical ? next : 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = ev.getX();
            lastY = ev.getY();
            dragging = false;
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            float main = Math.abs(vertical() ? ev.getY() - lastY : ev.getX() - lastX);
            float cross = Math.abs(vertical() ? ev.getX() - lastX : ev.getY() - lastY);
            dragging = main > touchSlop && main > cross;
            if (dragging && getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return dragging;
    }

    /**
     * There is no velocity tracking, so scrolling stops when the finger lifts, with no fling as in
     * AndroidX.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            scrollMain(Math.round(vertical() ? lastY - ev.getY() : lastX - ev.getX()));
        }
        lastX = ev.getX();
        lastY = ev.getY();
        return true;
    }

    /**
     * Gives plain MarginLayoutParams, not RecyclerView.LayoutParams, and works without a
     * LayoutManager, where AndroidX throws IllegalStateException.
     */
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
