package com.liaoinstan.springview.container;

import android.content.Context;

/**
 * Stand-in for the SpringView pull-to-refresh library (com.liaoinstan.springview): the orange footer,
 * a line of text saying "上拉加载更多", "松开加载更多" or "正在加载更多...".
 */
public class MeituanFooter extends BaseContainer {

    public MeituanFooter(Context context) {
        super(context, "上拉加载更多", "松开加载更多", "正在加载更多...", 0xFFFF9800);
    }
}
