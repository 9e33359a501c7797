// Stand-in for AndroidX GridLayoutManager: a vertical grid of spanCount columns; K sizes each item's span.
package androidx.recyclerview.widget;

public class GridLayoutManager extends LinearLayoutManager {
    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }

    public final int spanCount;
    public SpanSizeLookup K;

    // Two columns when no count is given.
    public GridLayoutManager() {
        this(2);
    }

    public GridLayoutManager(int spanCount) {
        super(VERTICAL);
        this.spanCount = spanCount;
    }
}
