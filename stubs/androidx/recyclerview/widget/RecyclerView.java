// Stand-in for AndroidX's RecyclerView, usable from XML: a scrolling column that shows every item
// of its adapter, in rows of the grid's span (one per row without a grid).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import i0.B_2;
import i0.Z_2;

public class RecyclerView extends ScrollView {
    public abstract static class ItemAnimator {
        public abstract boolean animateAdd(Z_2 holder);
    }

    private final LinearLayout column;
    private B_2 adapter;
    private GridLayoutManager layoutManager;
    private ItemAnimator itemAnimator;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public final void setHasFixedSize(boolean fixed) {
    }

    public final void setLayoutManager(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        populate();
    }

    public final void setItemAnimator(ItemAnimator itemAnimator) {
        this.itemAnimator = itemAnimator;
    }

    public final void setAdapter(B_2 adapter) {
        this.adapter = adapter;
        adapter.observer = this::populate;
        populate();
    }

    private void populate() {
        column.removeAllViews();
        if (adapter == null) {
            return;
        }
        int span = layoutManager == null ? 1 : layoutManager.spanCount;
        LinearLayout row = null;
        for (int i = 0; i < adapter.a(); i++) {
            if (i % span == 0) {
                row = new LinearLayout(getContext());
                column.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            Z_2 holder = adapter.d(row, adapter.b(i));
            adapter.c(holder, i);
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            int height = params == null ? LayoutParams.WRAP_CONTENT : params.height;
            row.addView(holder.itemView, new LinearLayout.LayoutParams(0, height, 1f));
            if (itemAnimator != null) {
                itemAnimator.animateAdd(holder);
            }
        }
        for (int i = adapter.a() % span; i > 0 && i < span; i++) {
            row.addView(new View(getContext()), new LinearLayout.LayoutParams(0, 0, 1f));
        }
    }
}
