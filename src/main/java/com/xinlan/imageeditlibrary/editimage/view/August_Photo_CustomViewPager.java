/*
 * FrameLayout used as a pager without swiping: setAdapter creates one child container per adapter
 * page and adds that page's fragment into it through the adapter's fragment manager, then
 * setCurrentItem switches pages only by child visibility.
 */
package com.xinlan.imageeditlibrary.editimage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import ui.EditPagerAdapter;

/**
 * The editor's bottom panel: each page's fragment sits in its own container, and only the
 * current page is shown.
 */
public class August_Photo_CustomViewPager extends FrameLayout {
    private int currentItem;

    public August_Photo_CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(EditPagerAdapter adapter) {
        for (int i = 0; i < adapter.getCount(); i++) {
            FrameLayout page = new FrameLayout(getContext());
            // Fragment transactions address their container by id, so each page needs a unique
            // one.
            page.setId(generateViewId());
            addView(page);
            // commit is asynchronous, so the fragment's view appears after this method returns.
            adapter.fragmentManager.beginTransaction().add(page.getId(), adapter.getItem(i)).commit();
        }
        // Page 0 shows first; every other container starts GONE.
        setCurrentItem(0);
    }

    public void setCurrentItem(int item) {
        currentItem = item;
        for (int i = 0; i < getChildCount(); i++) {
            // An out-of-range item hides every page, although currentItem still stores it.
            getChildAt(i).setVisibility(i == item ? VISIBLE : GONE);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }
}
