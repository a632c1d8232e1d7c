// Stand-in for AndroidX's GridLayoutManager: RecyclerView shows items in rows of spanCount.
package androidx.recyclerview.widget;

public final class GridLayoutManager {
    public final int spanCount;

    public GridLayoutManager() {
        // AndroidX has no no-argument constructor, so the span of 2 is this stub's own default.
        this(2);
    }

    public GridLayoutManager(int spanCount) {
        this.spanCount = spanCount;
    }
}
