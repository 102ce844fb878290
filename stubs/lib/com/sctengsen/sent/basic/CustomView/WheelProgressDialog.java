package com.sctengsen.sent.basic.CustomView;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for the private basic library's download progress dialog (com.sctengsen.sent.basic):
 * a bar from 0 to 10000 with the percentage and a message beneath it. progress and message are
 * meant for the main thread; dismiss may come from any thread.
 */
public class WheelProgressDialog extends Dialog {
    private static final int MAX = 10000;
    private final ProgressBar bar;
    private final TextView percent;
    private final TextView text;

    public WheelProgressDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bar.setIndeterminate(false);
        bar.setMax(MAX);
        percent = new TextView(context);
        percent.setGravity(Gravity.CENTER);
        percent.setText("0%");
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        root.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(percent);
        root.addView(text);
        setContentView(root);
        setCancelable(false);
    }

    /** Sets the progress, from 0 to 10000 (hundredths of a percent). */
    public WheelProgressDialog progress(int progress) {
        int value = Math.max(0, Math.min(MAX, progress));
        bar.setProgress(value);
        percent.setText(value / 100 + "%");
        return this;
    }

    public WheelProgressDialog message(String message) {
        text.setText(message);
        return this;
    }
}
