package com.liaoinstan.springview.container;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the SpringView pull-to-refresh library (com.liaoinstan.springview): the common
 * type of the headers and footers a SpringView shows. It is a line of text telling the state.
 */
public abstract class BaseContainer extends TextView {
    /** setState values: being pulled, pulled far enough to trigger, working. */
    public static final int PULLING = 0, READY = 1, WORKING = 2;
    private final String[] texts;

    protected BaseContainer(Context context, String pulling, String ready, String working, int color) {
        super(context);
        texts = new String[]{pulling, ready, working};
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setGravity(Gravity.CENTER);
        setTextColor(color);
        setText(pulling);
    }

    public void setState(int state) {
        setText(texts[state]);
    }
}
