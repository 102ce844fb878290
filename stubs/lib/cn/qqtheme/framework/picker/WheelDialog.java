package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * Stand-in for the AndroidPicker library (cn.qqtheme.framework.picker): the dialog the pickers
 * share, pinned to the bottom of the screen, with a "取消" and a "确定" button above the wheels
 * that the subclass builds. "确定" hands the choice on through onConfirm and closes.
 */
abstract class WheelDialog {
    final Activity activity;
    final Dialog dialog;

    WheelDialog(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /** The wheels, built anew for each show(). */
    abstract View makeWheels();

    abstract void onConfirm();

    public void show() {
        View wheels = makeWheels();
        if (wheels == null) return;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(activity);
        bar.addView(button("取消", false));
        bar.addView(new View(activity), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(button("确定", true));
        root.addView(bar);
        root.addView(wheels);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        dialog.show();
    }

    private Button button(String label, final boolean confirm) {
        Button button = new Button(activity);
        button.setText(label);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirm) onConfirm();
                dialog.dismiss();
            }
        });
        return button;
    }

    /** A wheel of whole numbers from min to max, shown with at least two digits. */
    NumberPicker numberWheel(int min, int max, int value) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int number) {
                return pad(number);
            }
        });
        setRange(wheel, min, max, value);
        return wheel;
    }

    static void setRange(NumberPicker wheel, int min, int max, int value) {
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(Math.max(min, Math.min(max, value)));
        wheel.setWrapSelectorWheel(false);
    }

    static String pad(int number) {
        return number < 10 && number >= 0 ? "0" + number : String.valueOf(number);
    }

    static LinearLayout.LayoutParams weighted() {
        return new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
    }
}
