package com.liaoinstan.springview.container;

import android.content.Context;

/**
 * Stand-in for the SpringView pull-to-refresh library (com.liaoinstan.springview): the plain header,
 * a line of text saying "下拉刷新", "松开刷新" or "正在刷新...".
 */
public class DefaultHeader extends BaseContainer {

    public DefaultHeader(Context context) {
        super(context, "下拉刷新", "松开刷新", "正在刷新...", 0xFF666666);
    }
}
