/*
 * Reaches into a TabLayout's first child, the strip of tab views, and gives each tab new
 * equal-weight layout params with side margins, so the indicator, drawn across the tab's bounds,
 * narrows. It reads the tabs' current widths, so it must run after they are laid out; before that
 * getWidth is 0 and every margin clamps to 0.
 */
package com.jalvodor.parkourmerchant.utils;

import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Narrows a TabLayout's indicator by putting margins round each tab. */
public class TabLayoutUtils {

    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        LinearLayout strip = (LinearLayout) tabs.getChildAt(0);
        int left = dip(tabs, leftDip);
        int right = dip(tabs, rightDip);
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            tab.setPadding(0, 0, 0, 0);
            // never narrower than the tab's text, so that it stays on one line
            int room = Math.max(0, (tab.getWidth() - textWidth(tab)) / 2);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = Math.min(left, room);
            params.rightMargin = Math.min(right, room);
            tab.setLayoutParams(params);
            tab.invalidate();
        }
    }

    private static int textWidth(View tab) {
        if (tab instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) tab).getChildCount(); i++) {
                View child = ((ViewGroup) tab).getChildAt(i);
                if (child instanceof TextView) {
                    TextView text = (TextView) child;
                    // Only the first TextView child counts; a tab with none gives 0, leaving half
                    // the tab's width as room.
                    return (int) Math.ceil(text.getPaint().measureText(text.getText().toString()));
                }
            }
        }
        return 0;
    }

    private static int dip(View view, int dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, view.getResources().getDisplayMetrics());
    }
}
