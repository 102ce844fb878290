package com.bigkoo.alertview;

/**
 * Stand-in for the AlertView dialog library (com.bigkoo.alertview): told which button was
 * pressed; the cancel button is -1, then the destructive buttons and the others from 0 in order.
 */
public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
