/*
 * Unlike the AndroidPicker library, which uses its own WheelView widget, this stub builds the hour
 * and minute wheels from Android's NumberPicker.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * Stand-in for the AndroidPicker library (cn.qqtheme.framework.picker): a dialog with an hour
 * wheel (0-23) and a minute wheel (0-59); "确定" hands both, two digits each, to the listener.
 */
public class TimePicker extends WheelDialog {

    public interface OnTimePickListener {
        void onTimePicked(String hour, String minute);
    }

    private OnTimePickListener listener;
    private int hour;
    private int minute;
    private NumberPicker hourWheel;
    private NumberPicker minuteWheel;

    public TimePicker(Activity activity) {
        super(activity);
    }

    public void setSelectedItem(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    public void setOnTimePickListener(OnTimePickListener listener) {
        this.listener = listener;
    }

    @Override
    View makeWheels() {
        LinearLayout row = new LinearLayout(activity);
        hourWheel = numberWheel(0, 23, hour);
        minuteWheel = numberWheel(0, 59, minute);
        hourWheel.setWrapSelectorWheel(true);
        minuteWheel.setWrapSelectorWheel(true);
        row.addView(hourWheel, weighted());
        row.addView(minuteWheel, weighted());
        return row;
    }

    @Override
    void onConfirm() {
        if (listener != null) listener.onTimePicked(pad(hourWheel.getValue()), pad(minuteWheel.getValue()));
    }
}
