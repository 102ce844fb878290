/*
 * Shows the shop's turnover and order count for today, this week, this month or a picked day. A
 * three-button radio group chooses the period: its listener restyles the buttons, shows the date
 * chooser only for the day option, stores the period keyword in m_date_type and calls
 * qureydateInfo. qureydateInfo sends that keyword and a date text (empty for week and month)
 * through RxRequestManager.postGetTurnover and writes the parsed figures into two text views.
 * Tapping the date chooser opens a DatePicker whose pick runs the same query for that day.
 */
package com.jalvodor.parkourmerchant.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.google.gson.Gson;
import com.jalvodor.parkourmerchant.R;
import com.jalvodor.parkourmerchant.base.BaseActivity;
import com.jalvodor.parkourmerchant.entity.ShopSaveMoneyData;
import com.jalvodor.parkourmerchant.network.RxRequestManager;

import java.util.Calendar;
import java.util.Objects;

public class MoreBillDetailActivity extends BaseActivity {

    @BindView(R.id.linearlayout_select_date)
    LinearLayout linearlayoutSelectDate;
    @BindView(R.id.textview_timedata)
    TextView textviewTimedata;
    @BindView(R.id.radio_option_1)
    RadioButton radioOption1;
    @BindView(R.id.radio_option_2)
    RadioButton radioOption2;
    @BindView(R.id.radio_option_3)
    RadioButton radioOption3;
    @BindView(R.id.radioGroup_selecttype)
    RadioGroup radioGroupSelecttype;
    @BindView(R.id.textview_money_number)
    TextView textviewMoneyNumber;
    @BindView(R.id.linearlayout_money_content)
    LinearLayout linearlayoutMoneyContent;
    @BindView(R.id.textview_order_number)
    TextView textviewOrderNumber;
    @BindView(R.id.images_main_title_left)
    ImageView imagesMainTitleLeft;
    @BindView(R.id.linear_main_title_left)
    LinearLayout linearMainTitleLeft;
    @BindView(R.id.text_main_title_center)
    TextView textMainTitleCenter;
    @BindView(R.id.images_main_title_right)
    ImageView imagesMainTitleRight;
    @BindView(R.id.linear_images)
    LinearLayout linearImages;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.text_title_right_mess_null)
    TextView textTitleRightMessNull;
    @BindView(R.id.linear_title_right_mess)
    LinearLayout linearTitleRightMess;
    @BindView(R.id.linear_main_title_right)
    RelativeLayout linearMainTitleRight;
    @BindView(R.id.main_title_linear)
    LinearLayout mainTitleLinear;

    /**
     * Period keyword sent with every request: "date", "week" or "month". It must be set before
     * qureydateInfo runs, since the query reads this field rather than taking the keyword as an
     * argument.
     */
    private String m_date_type = "date";

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        textMainTitleCenter.setText("营业额");
        radioGroupSelecttype.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case marks its own button white and the other two orange, so only the
                // chosen label stands out.
                switch (checkedId) {
                    case R.id.radio_option_1:
                        radioOption1.setTextColor(Color.WHITE);
                        radioOption2.setTextColor(Color.parseColor("#fe940a"));
                        radioOption3.setTextColor(Color.parseColor("#fe940a"));
                        linearlayoutSelectDate.setVisibility(View.VISIBLE);
                        //今天
                        m_date_type = "date";
                        todayinfo();
                        break;
                    case R.id.radio_option_2:
                        radioOption2.setTextColor(Color.WHITE);
                        radioOption1.setTextColor(Color.parseColor("#fe940a"));
                        radioOption3.setTextColor(Color.parseColor("#fe940a"));
                        linearlayoutSelectDate.setVisibility(View.GONE);
                        m_date_type = "week";
                        //本周
                        qureydateInfo("");
                        break;
                    case R.id.radio_option_3:
                        radioOption3.setTextColor(Color.WHITE);
                        radioOption1.setTextColor(Color.parseColor("#fe940a"));
                        radioOption2.setTextColor(Color.parseColor("#fe940a"));
                        linearlayoutSelectDate.setVisibility(View.GONE);
                        //本月
                        m_date_type = "month";
                        qureydateInfo("");
                        break;
                }
            }
        });
        // Done after the listener is attached so that selecting the first button runs its case,
        // putting the screen in day mode and fetching today's figures.
        radioGroupSelecttype.check(R.id.radio_option_1);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_more_bill_detail;
    }

    private void todayinfo() {
        //当前日期
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);//获取年份   
        int day = c.get(Calendar.DAY_OF_MONTH);
        int month = c.get(Calendar.MONTH);//获取月份  

        // Calendar months start at 0, hence the +1; month index 2 and day 5 give year-3-5, with no
        // zero padding.
        String selectdate = year + "-" + (month + 1) + "-" + day;
        textviewTimedata.setText(selectdate);
        qureydateInfo(selectdate);
    }

    private void qureydateInfo(String value) {
        // 营业额
        RxRequestManager.getInstance().postGetTurnover(this, m_date_type, value,
                Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
                    @Override
                    public void onSuccessResponse(String responseText) {
                        try {
                            ShopSaveMoneyData shopSaveMoneyData = new Gson().fromJson(responseText, ShopSaveMoneyData.class);
                            // Gson yields null for empty response text, which this check skips;
                            // any exception inside, such as malformed JSON or a missing result
                            // object, is swallowed and the previous figures stay on screen.
                            if (shopSaveMoneyData != null) {
                                textviewMoneyNumber.setText(shopSaveMoneyData.getResult().getTurnover());
                                textviewOrderNumber.setText(shopSaveMoneyData.getResult().getOrder_num());
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Opens a single-date picker limited to the years from 1990 through ten years after the
     * current one, preselected on today.
     */
    private void selectStartAndEndTime(DatePicker.OnYearMonthDayPickListener listener) {
        DatePicker picker = new DatePicker(this);
        Calendar startDate = Calendar.getInstance();
        int year = startDate.get(Calendar.YEAR);//获取年份   
        int day = startDate.get(Calendar.DAY_OF_MONTH);
        int month = startDate.get(Calendar.MONTH);//获取月份  

        picker.setRangeStart(1990, 1, 1);//开始时间
        picker.setRangeEnd(year + 10, 12, 31);//结束时间
        // The picker takes months from 1 to 12, as the range calls above show, so the zero-based
        // Calendar month gets +1.
        picker.setSelectedItem(year, month + 1, day);//今日
        picker.setOnDatePickListener(listener);

        picker.show();
    }

    @OnClick({R.id.linear_main_title_left, R.id.linearlayout_select_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linearlayout_select_date:
                // The chooser is hidden in week and month modes, so a pick normally runs with
                // m_date_type "date".
                selectStartAndEndTime(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // The picked date is both shown and sent as the query's date text; its
                        // exact format comes from the strings the picker passes.
                        String selectdate = year + "-" + month + "-" + day;
                        textviewTimedata.setText(selectdate);
                        qureydateInfo(selectdate);
                    }
                });
                break;
            case R.id.linear_main_title_left:
                finish();
                break;
        }
    }
}
