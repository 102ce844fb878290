/*
 * Lets a screen switch a RecyclerView's vertical scrolling off and on while keeping the linear
 * layout.
 */
package com.jalvodor.parkourmerchant.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/** A LinearLayoutManager whose vertical scrolling can be turned off. */
public class CustomLinearLayoutManager extends LinearLayoutManager {
    private boolean scrollEnabled = true;

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean flag) {
        scrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // Both must hold: a false flag blocks scrolling, and a horizontal orientation still never
        // scrolls vertically.
        return scrollEnabled && super.canScrollVertically();
    }
}
