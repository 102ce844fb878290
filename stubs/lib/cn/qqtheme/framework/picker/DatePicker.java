/*
 * Unlike the AndroidPicker library, which draws its pickers with its own WheelView widget, this
 * stub builds the year, month and day wheels from Android's NumberPicker.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Stand-in for the AndroidPicker library (cn.qqtheme.framework.picker): a dialog with year,
 * month and day wheels kept within the range and the length of each month; "确定" hands the
 * date to the listener as the year and a two-digit month and day.
 */
public class DatePicker extends WheelDialog {

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    private OnYearMonthDayPickListener listener;
    private int[] start = {1900, 1, 1};
    private int[] end = {2100, 12, 31};
    private int[] selected;
    private NumberPicker yearWheel;
    private NumberPicker monthWheel;
    private NumberPicker dayWheel;

    public DatePicker(Activity activity) {
        super(activity);
        Calendar today = Calendar.getInstance();
        selected = new int[]{today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1,
                today.get(Calendar.DAY_OF_MONTH)};
    }

    public void setRangeStart(int year, int month, int day) {
        start = new int[]{year, month, day};
    }

    public void setRangeEnd(int year, int month, int day) {
        end = new int[]{year, month, day};
    }

    /** Months count from 1. */
    public void setSelectedItem(int year, int month, int day) {
        selected = new int[]{year, month, day};
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.listener = listener;
    }

    @Override
    View makeWheels() {
        yearWheel = numberWheel(start[0], end[0], selected[0]);
        monthWheel = numberWheel(1, 12, selected[1]);
        dayWheel = numberWheel(1, 31, selected[2]);
        NumberPicker.OnValueChangeListener refit = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fitMonthsAndDays();
            }
        };
        yearWheel.setOnValueChangedListener(refit);
        monthWheel.setOnValueChangedListener(refit);
        fitMonthsAndDays();
        LinearLayout row = new LinearLayout(activity);
        row.addView(yearWheel, weighted());
        row.addView(monthWheel, weighted());
        row.addView(dayWheel, weighted());
        return row;
    }

    /** Narrows the month and day wheels to what the range allows in the chosen year and month. */
    private void fitMonthsAndDays() {
        int year = yearWheel.getValue();
        setRange(monthWheel, year == start[0] ? start[1] : 1, year == end[0] ? end[1] : 12,
                monthWheel.getValue());
        int month = monthWheel.getValue();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int last = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int first = year == start[0] && month == start[1] ? start[2] : 1;
        if (year == end[0] && month == end[1]) last = Math.min(last, end[2]);
        setRange(dayWheel, Math.min(first, last), last, dayWheel.getValue());
    }

    @Override
    void onConfirm() {
        if (listener != null) {
            listener.onDatePicked(String.valueOf(yearWheel.getValue()), pad(monthWheel.getValue()),
                    pad(dayWheel.getValue()));
        }
    }
}
