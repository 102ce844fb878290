package com.bigkoo.alertview;

/**
 * Stand-in for the AlertView dialog library (com.bigkoo.alertview): told when the AlertView
 * (passed as o) has closed, however it was closed.
 */
public interface OnDismissListener {
    void onDismiss(Object o);
}
