/*
 * Shows a centred dialog with a title, two buttons and two 24-hour time pickers, one for a start
 * time and one for an end time. init builds the view holder, copies each picker's shown time into
 * four fields and keeps them current through change listeners. Button clicks and onResume go to an
 * ATimeClickMethod object set through setAbOnclickLisetener, and the positive click passes it the
 * four tracked values. setContentview is only called if that object is already set when init runs,
 * and setTitleContent and setPositiveHint have no effect until init has built the holder.
 */
package com.jalvodor.parkourmerchant.custormview;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sctengsen.sent.basic.CustomView.BaseDialogFragment;
import com.sctengsen.sent.basic.utils.ScreenTools;
import com.jalvodor.parkourmerchant.R;

public class TimeDialogFragment extends BaseDialogFragment implements View.OnClickListener {


    /**
     * Null means both buttons do nothing, not even dismiss, and onResume skips resizing the
     * content.
     */
    private ATimeClickMethod mClickMethod;
    private TimeViewHolder m_contentview;
    /**
     * These four fields start at the times the pickers show and follow their change listeners.
     */
    private int start_hour = 0;
    private int start_minute = 0;
    private int end_hour = 0;
    private int end_minute = 0;

    @Override
    public View createInflateContentView(LayoutInflater inflater) {
        // Inflated without a parent, so the root's layout attributes are not applied; the window
        // width is handled in setLayoutMargin instead.
        return inflater.inflate(R.layout.dialog_timepicker_layout, null);
    }

    @Override
    public void init(View contentView) {
        m_contentview = new TimeViewHolder(contentView);
        m_contentview.hintdialogPositive.setOnClickListener(this);
        m_contentview.hintdialogNagative.setOnClickListener(this);

        m_contentview.timepickerStart.setIs24HourView(true);
        m_contentview.timepickerEnd.setIs24HourView(true);
        // Reading the initial times matters: the change listeners only fire on edits, so without
        // this a positive click on untouched pickers would report 0:00 for both.
        start_hour = m_contentview.timepickerStart.getCurrentHour();
        start_minute = m_contentview.timepickerStart.getCurrentMinute();
        end_hour = m_contentview.timepickerEnd.getCurrentHour();
        end_minute = m_contentview.timepickerEnd.getCurrentMinute();
        m_contentview.timepickerStart.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                start_hour = hourOfDay;
                start_minute = minute;
            }
        });
        m_contentview.timepickerEnd.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                end_hour = hourOfDay;
                end_minute = minute;
            }
        });
        if (m_contentview == null || mClickMethod == null) {
            return;
        } else {
            mClickMethod.setContentview(m_contentview);
        }
    }

    @Override
    public void setLayoutMargin() {
        Window win = getDialog().getWindow();

        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.CENTER;
        // 使用ViewGroup.LayoutParams，以便Dialog 宽度充满整个屏幕
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        win.setAttributes(params);
        // A transparent window background leaves only the inflated layout visible, with no default
        // dialog frame around it.
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mClickMethod != null) {
            mClickMethod.onResumeTodo(this);
        }
    }

    public void setTitleContent(String content) {
        if (m_contentview != null) {
            // A null or empty title leaves the text from the layout unchanged.
            if (!TextUtils.isEmpty(content)) {
                m_contentview.textviewTitle.setText(content);
            }
        }
    }




    public void setPositiveHint(CharSequence hintString) {
        if (m_contentview != null) {
            m_contentview.hintdialogPositive.setText(hintString);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hintdialog_nagative:
                if (mClickMethod != null) {
                    mClickMethod.onClickNegative();
                } else {
                    return;
                }
                break;
            case R.id.hintdialog_positive:
                if (mClickMethod != null) {
                    // Passes whatever the listeners last stored; for example, a start left at 9:30
                    // and an end moved to 18:00 gives (9, 30, 18, 0).
                    mClickMethod.onClickPositive(start_hour,start_minute,end_hour,end_minute);
                } else {
                    return;
                }
                break;
            default:
                break;
        }
    }

    public interface ClickPositiveCallBackI {
        void callBack(Object... params);
    }

    public void setAbOnclickLisetener(ATimeClickMethod clickMethod) {
        mClickMethod = clickMethod;
    }

    /**
     * An inner, non-static class: instances are made from a dialog instance (dialog.new
     * ATimeClickMethod() {...}), and dismiss() and m_contentview in the default methods act on
     * that enclosing dialog. An override replaces the default dismissal unless it calls super.
     */
    public abstract class ATimeClickMethod {

        public void setContentview(TimeViewHolder m_contentview) {

        }

        public void onClickPositive(int start_hour,int start_minute,int end_hour,int end_minute) {
            dismiss();
        }

        public void onClickNegative() {
            dismiss();
        }


        /**
         * Takes the screen width from the passed dialog's activity but reaches the view through
         * the enclosing dialog's m_contentview. The content layout's parent must be a
         * RelativeLayout, or the cast throws.
         */
        public void onResumeTodo(TimeDialogFragment mTimeDialogFragment) {
            int width=ScreenTools.instance(mTimeDialogFragment.getActivity()).getScreenWidth();
            RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) m_contentview.contentLayout.getLayoutParams();
            // On a 1080-pixel-wide screen this gives 720 for the matching brand and 864 otherwise;
            // multiplying before dividing keeps integer precision.
            if(Build.BRAND.equals("ErenEben")){
                params.width=width* 2 / 3;
            }else{
                params.width=width* 4 / 5;
            }
            m_contentview.contentLayout.setLayoutParams(params);
        }

    }


    /**
     * Fields are package-private so the binding class in the same package can assign them.
     */
    class TimeViewHolder {

        @BindView(R.id.textview_title)
        TextView textviewTitle;
        @BindView(R.id.timepicker_start)
        TimePicker timepickerStart;
        @BindView(R.id.timepicker_end)
        TimePicker timepickerEnd;
        @BindView(R.id.hintdialog_nagative)
        Button hintdialogNagative;
        @BindView(R.id.hintdialog_positive)
        Button hintdialogPositive;
        @BindView(R.id.content_layout)
        LinearLayout contentLayout;

        TimeViewHolder(View contentView) {
            ButterKnife.bind(this, contentView);
        }

    }
}
