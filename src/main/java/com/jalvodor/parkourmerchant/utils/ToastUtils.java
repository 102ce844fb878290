/*
 * One instance holds a handler on the main looper: showToast shows the toast at once when already
 * on the main thread and otherwise posts it there.
 */
package com.jalvodor.parkourmerchant.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.jalvodor.parkourmerchant.base.BaseApplication;

/** Toasts from the application, callable from any thread. */
public class ToastUtils {
    private static final ToastUtils INSTANCE = new ToastUtils();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static ToastUtils getInstance() {
        return INSTANCE;
    }

    public void showToast(final String msg) {
        Runnable show = new Runnable() {
            @Override
            public void run() {
                // The application context means background callers need no screen context to show
                // a toast.
                Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            handler.post(show);
        }
    }
}
