// Stand-in for AndroidX's RecyclerView, its Adapter and ViewHolder, usable from XML: a scrolling
// column that shows every item of its adapter, in rows of the grid's span (one per row without a
// grid).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
    public abstract static class Adapter {
        public Runnable observer;

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public final void notifyDataSetChanged() {
            if (observer != null) {
                observer.run();
            }
        }
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class ItemAnimator {
        public abstract boolean animateAdd(ViewHolder holder);
    }

    private final LinearLayout column;
    private Adapter adapter;
    private GridLayoutManager layoutManager;
    private ItemAnimator itemAnimator;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Ignored here. AndroidX uses it to skip relayout of the RecyclerView itself when the
     * adapter's contents change.
     */
    public final void setHasFixedSize(boolean fixed) {
    }

    public final void setLayoutManager(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        populate();
    }

    public final void setItemAnimator(ItemAnimator itemAnimator) {
        this.itemAnimator = itemAnimator;
    }

    public final void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        // A null adapter throws here, while AndroidX accepts null to detach the current adapter.
        adapter.observer = this::populate;
        populate();
    }

    private void populate() {
        // Every item gets a fresh holder on each populate, with no recycling. AndroidX binds only
        // the visible items and reuses holders.
        column.removeAllViews();
        if (adapter == null) {
            return;
        }
        int span = layoutManager == null ? 1 : layoutManager.spanCount;
        LinearLayout row = null;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (i % span == 0) {
                row = new LinearLayout(getContext());
                column.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            ViewHolder holder = adapter.onCreateViewHolder(row, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            int height = params == null ? LayoutParams.WRAP_CONTENT : params.height;
            row.addView(holder.itemView, new LinearLayout.LayoutParams(0, height, 1f));
            if (itemAnimator != null) {
                itemAnimator.animateAdd(holder);
            }
        }
        for (int i = adapter.getItemCount() % span; i > 0 && i < span; i++) {
            row.addView(new View(getContext()), new LinearLayout.LayoutParams(0, 0, 1f));
        }
    }
}
