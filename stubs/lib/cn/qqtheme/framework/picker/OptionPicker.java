package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AndroidPicker library (cn.qqtheme.framework.picker): a dialog with one wheel
 * over the given texts; "确定" hands the selected index and text to the OnOptionPickListener.
 * Nothing is shown for an empty list.
 */
public class OptionPicker extends WheelDialog {

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }

    private final List<String> items;
    private OnOptionPickListener listener;
    private NumberPicker wheel;
    private int selectedIndex;
    private boolean cycle = true;
    private int textSizeSp;
    private int shadowColor = Color.TRANSPARENT;
    private float dividerRatio = 1f;

    public OptionPicker(Activity activity, List<String> items) {
        super(activity);
        this.items = new ArrayList<>(items);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    /** The share of the dialog's width that the line above the wheel spans (0 to 1). */
    public void setDividerRatio(float ratio) {
        dividerRatio = Math.max(0f, Math.min(1f, ratio));
    }

    /** Tints the wheel's background with color at the given alpha (0 to 255). */
    public void setShadowColor(int color, int alpha) {
        shadowColor = (Math.max(0, Math.min(255, alpha)) << 24) | (color & 0xFFFFFF);
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    /** true keeps the wheel from wrapping from the last item to the first. */
    public void setCycleDisable(boolean disable) {
        cycle = !disable;
    }

    /** Text size of the wheel, in sp. */
    public void setTextSize(int sp) {
        textSizeSp = sp;
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.listener = listener;
    }

    @Override
    View makeWheels() {
        if (items.isEmpty()) return null;
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        LinearLayout lineRow = new LinearLayout(activity);
        lineRow.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
        lineRow.setWeightSum(1f);
        View line = new View(activity);
        line.setBackgroundColor(Color.LTGRAY);
        lineRow.addView(line, new LinearLayout.LayoutParams(0, 1, dividerRatio));
        column.addView(lineRow, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));

        wheel = new NumberPicker(activity);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(items.size() - 1);
        wheel.setDisplayedValues(items.toArray(new String[0]));
        wheel.setValue(Math.max(0, Math.min(items.size() - 1, selectedIndex)));
        wheel.setWrapSelectorWheel(cycle);
        wheel.setBackgroundColor(shadowColor);
        if (textSizeSp > 0 && Build.VERSION.SDK_INT >= 29) {
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                    activity.getResources().getDisplayMetrics()));
        }
        column.addView(wheel, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return column;
    }

    @Override
    void onConfirm() {
        int index = wheel.getValue();
        if (listener != null) listener.onOptionPicked(index, items.get(index));
    }
}
