package com.sctengsen.sent.basic.CustomView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/**
 * Stand-in for the private basic library's loading dialog (com.sctengsen.sent.basic): one
 * spinner dialog at a time, shown over the given activity and dismissed on request or by Back.
 */
public class LoadingManager {
    private static final LoadingManager INSTANCE = new LoadingManager();
    private Dialog dialog;

    public static LoadingManager getInstance() {
        return INSTANCE;
    }

    public void loadingDialogshow(Context context) {
        loadingDialogDismiss();
        if (context instanceof Activity && ((Activity) context).isFinishing()) return;
        dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void loadingDialogDismiss() {
        if (dialog != null) {
            try {
                if (dialog.isShowing()) dialog.dismiss();
            } catch (RuntimeException ignored) {
                // the window's activity is already gone
            }
            dialog = null;
        }
    }

}
