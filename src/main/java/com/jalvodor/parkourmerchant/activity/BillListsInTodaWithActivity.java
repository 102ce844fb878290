/*
 * Shows the bill details for one day. initData reads a JSON day entry from the launching Intent's
 * "orderinfo" extra and sends its date to the server through RxRequestManager. The success
 * callback parses the reply with Gson, fills the summary views (date, order count, total, platform
 * ratio, server money and shop money) and passes the bill list to the adapter. A loading dialog is
 * shown before the request and dismissed in onFinallyMethod. The title bar's left area closes the
 * screen.
 */
package com.jalvodor.parkourmerchant.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.sctengsen.sent.basic.CustomView.LoadingManager;
import com.sctengsen.sent.basic.CustomView.MyRecyclerView;
import com.jalvodor.parkourmerchant.R;
import com.jalvodor.parkourmerchant.adapter.BillTodaylistsAdapter;
import com.jalvodor.parkourmerchant.base.BaseActivity;
import com.jalvodor.parkourmerchant.entity.BillListsTodayEntity;
import com.jalvodor.parkourmerchant.entity.DateBillData;
import com.jalvodor.parkourmerchant.network.RxRequestManager;

public class BillListsInTodaWithActivity extends BaseActivity {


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
    @BindView(R.id.textview_date_time)
    TextView textviewDateTime;
    @BindView(R.id.textview_bills_number)
    TextView textviewBillsNumber;
    @BindView(R.id.textview_today_total_money)
    TextView textviewTodayTotalMoney;
    @BindView(R.id.textview_deduct_percent)
    TextView textviewDeductPercent;
    @BindView(R.id.textview_number_money)
    TextView textviewNumberMoney;
    @BindView(R.id.textview_realmoney_hint)
    TextView textviewRealmoneyHint;
    @BindView(R.id.textview_turnin_money)
    TextView textviewTurninMoney;
    @BindView(R.id.recyclerview_content_datelists)
    MyRecyclerView recyclerviewContentDatelists;
    /**
     * Day entry decoded from the "orderinfo" extra; only its date is used, as the key of the
     * request.
     */
    private DateBillData.ResultBean.ListBean todayinfo;
    /**
     * Created once in initData and refilled through refreshData after each successful response.
     */
    private BillTodaylistsAdapter m_bill_adapter;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_bill_lists_today_layout;
    }

    @Override
    protected void initData() {
        // Must run before anything touches the @BindView fields below, which stay null until it
        // does.
        ButterKnife.bind(this);
        textMainTitleCenter.setText("账单明细");
        m_bill_adapter = new BillTodaylistsAdapter(this);
        LinearLayoutManager layoutManagers = new LinearLayoutManager(BillListsInTodaWithActivity.this);
        layoutManagers.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerviewContentDatelists.setAdapter(m_bill_adapter);
        recyclerviewContentDatelists.setLayoutManager(layoutManagers);

        String tiao_json = getIntent().getStringExtra("orderinfo");
        // Gson returns null for a null JSON string, so a missing extra skips the request and
        // leaves the summary views unfilled.
        todayinfo = new Gson().fromJson(tiao_json, DateBillData.ResultBean.ListBean.class);
        if (todayinfo != null) {
            getDataBillLists(todayinfo.getDate());
        }
    }


    /**
     * The loading dialog opened here is closed in onFinallyMethod, not in onSuccessResponse, so
     * closing it does not depend on the body parsing.
     */
    private void getDataBillLists(String getdatetime) {
        LoadingManager.getInstance().loadingDialogshow(this);
        RxRequestManager.getInstance().postGetDateBillList(BillListsInTodaWithActivity.this, getdatetime, RxRequestManager.getInstance().new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String bodyString) {
                // Any exception thrown while parsing or filling the views is caught and dropped,
                // leaving the screen as it was.
                try {
                    Log.i("qt", "获取到日订单数据为---》" + bodyString);
                    BillListsTodayEntity billdate = new Gson().fromJson(bodyString, BillListsTodayEntity.class);
                    if (billdate != null) {
                        if (billdate.getResult() != null) {
                            textviewDateTime.setText(billdate.getResult().getDate() + " 日账单");
                            // The count is the size of the returned list; for example, a list of 3
                            // entries shows "共 3 单".
                            textviewBillsNumber.setText("共 " + billdate.getResult().getList().size() + " 单");
                            // getTotal is passed through String.valueOf before display, while
                            // server money and shop money go to setText as returned.
                            textviewTodayTotalMoney.setText(String.valueOf(billdate.getResult().getTotal()));
                            textviewDeductPercent.setText("平台提成比例" + billdate.getResult().getRatio());
                            textviewNumberMoney.setText(billdate.getResult().getServer_money());
                            textviewTurninMoney.setText(billdate.getResult().getShop_money());
                            // The adapter receives the same list whose size was just displayed, so
                            // the count and the rows stay in step.
                            m_bill_adapter.refreshData(billdate.getResult().getList());
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFinallyMethod() {
                super.onFinallyMethod();
                // Calls super first, then closes the dialog opened in getDataBillLists.
                LoadingManager.getInstance().loadingDialogDismiss();
            }
        });
    }

    @OnClick(R.id.linear_main_title_left)
    public void onViewClicked(View view) {
        // Only the left title area is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.linear_main_title_left:
                finish();
                break;
        }
    }
}
