/*
 * Unlike the AlertView library, which adds its view to the activity's content view and animates it
 * in and out, this stub shows its content in a separate Android Dialog with no animation.
 */
package com.bigkoo.alertview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the AlertView dialog library (com.bigkoo.alertview): a dialog with an optional
 * title and message and one Button per label. Alert puts the buttons in a centred box (a row when
 * there are at most two); ActionSheet lists them at the bottom of the screen with cancel last.
 * A press tells the OnItemClickListener (cancel -1, destructive then others from 0) and closes.
 */
public class AlertView {

    public enum Style { ActionSheet, Alert }

    private final Dialog dialog;
    private final OnItemClickListener onItemClickListener;
    private OnDismissListener onDismissListener;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        boolean sheet = style == Style.ActionSheet;
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);
        if (title != null) root.addView(text(context, title, 18, pad));
        if (msg != null) root.addView(text(context, msg, 15, pad));

        int count = (cancel != null ? 1 : 0) + length(destructive) + length(others);
        LinearLayout buttons = new LinearLayout(context);
        boolean row = !sheet && count <= 2;
        buttons.setOrientation(row ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        if (cancel != null && !sheet) addButton(buttons, cancel, -1, row, false);
        int position = 0;
        for (int i = 0; i < length(destructive); i++) addButton(buttons, destructive[i], position++, row, true);
        for (int i = 0; i < length(others); i++) addButton(buttons, others[i], position++, row, false);
        if (cancel != null && sheet) addButton(buttons, cancel, -1, row, false);
        root.addView(buttons);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCancelable(false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (onDismissListener != null) onDismissListener.onDismiss(AlertView.this);
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(sheet ? WindowManager.LayoutParams.MATCH_PARENT
                    : context.getResources().getDisplayMetrics().widthPixels * 4 / 5,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(sheet ? Gravity.BOTTOM : Gravity.CENTER);
        }
    }

    /** Whether the back key and a touch outside close the dialog (off by default). */
    public AlertView setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public AlertView setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
        return this;
    }

    public void show() {
        dialog.show();
    }

    private void addButton(LinearLayout parent, String label, final int position, boolean row,
                           boolean destructive) {
        Button button = new Button(parent.getContext());
        button.setText(label);
        if (destructive) button.setTextColor(Color.RED);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) onItemClickListener.onItemClick(AlertView.this, position);
                dialog.dismiss();
            }
        });
        parent.addView(button, row
                ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1)
                : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    private static TextView text(Context context, String value, int sp, int pad) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextSize(sp);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 0, 0, pad);
        if (sp > 16) view.setTypeface(Typeface.DEFAULT_BOLD);
        return view;
    }

    private static int length(String[] values) {
        return values == null ? 0 : values.length;
    }
}
