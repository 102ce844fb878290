/*
 * Shows the merchant's account totals and a paged list of daily bills, with pull-to-refresh and
 * load-more. initData binds the views, sets up the list adapter and registers the SpringView
 * listeners. onResume then fetches the totals through accoutInfo and page 1 of the bills through
 * dayAccLIst. dayAccLIst and the SpringView callbacks share pageNum: refresh resets it to 1 and
 * replaces the list, load-more advances it and appends, and an empty load-more page steps it back.
 * The raw account response is kept in reponse_str and handed to the withdrawal screen when its
 * button is pressed.
 */
package com.jalvodor.parkourmerchant.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.liaoinstan.springview.container.MeituanFooter;
import com.liaoinstan.springview.container.MeituanHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.jalvodor.parkourmerchant.R;
import com.jalvodor.parkourmerchant.adapter.BaseItemClickAdapter;
import com.jalvodor.parkourmerchant.adapter.ShopOrderRecordAdapter;
import com.jalvodor.parkourmerchant.base.BaseActivity;
import com.jalvodor.parkourmerchant.entity.AccoutMsgData;
import com.jalvodor.parkourmerchant.entity.DateBillData;
import com.jalvodor.parkourmerchant.network.RxRequestManager;
import com.jalvodor.parkourmerchant.utils.DialogUtils;
import com.jalvodor.parkourmerchant.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ShopDetailsInfoActivity extends BaseActivity {
    @BindView(R.id.images_main_title_left)
    ImageView imagesMainTitleLeft;
    @BindView(R.id.linear_main_title_left)
    LinearLayout linearMainTitleLeft;
    @BindView(R.id.text_main_title_center)
    TextView textMainTitleCenter;
    @BindView(R.id.images_main_title_right)
    ImageView imagesMainTitleRight;
    @BindView(R.id.text_title_right_mess_null)
    TextView textTitleRightMessNull;
    @BindView(R.id.linear_title_right_mess)
    LinearLayout linearTitleRightMess;
    @BindView(R.id.linear_main_title_right)
    RelativeLayout linearMainTitleRight;
    @BindView(R.id.main_title_linear)
    LinearLayout mainTitleLinear;
    @BindView(R.id.textview_sale_money)
    TextView textviewSaleMoney;
    @BindView(R.id.textview_sale_number)
    TextView textviewSaleNumber;
    @BindView(R.id.textview_moneytitle)
    TextView textviewMoneytitle;
    @BindView(R.id.remind_number)
    TextView remindNumber;
    @BindView(R.id.imagebtn_apply_for)
    ImageButton imagebtnApplyFor;
    @BindView(R.id.recyleview_recordslists)
    RecyclerView recyleviewRecordslists;
    @BindView(R.id.spring_refresh)
    SpringView springRefresh;
    @BindView(R.id.remind_freeze_detailnumber)
    TextView m_freeze_money;
    @BindView(R.id.textview_wait_tall_money)
    TextView m_wait_join_money;
    @BindView(R.id.textview_wait_withdraw_money)
    TextView m_wait_withdraw_money;
    @BindView(R.id.linearlayout_more_other)
    LinearLayout linearlayoutMoreOther;
    /**
     * Adapter that owns the displayed bill rows; dayAccLIst replaces or extends its data, and item
     * clicks read rows back from it by position.
     */
    private ShopOrderRecordAdapter morderrecorder;
    private List<String> mrecorderlists;
    /**
     * Request modes passed to dayAccLIst: REFRESH replaces the adapter data, any other value
     * appends to it, and only LOADMORE reacts to an empty page.
     */
    private static final int COMMON = 1;
    private static final int REFRESH = 2;
    private static final int LOADMORE = 3;
    /**
     * The last page number requested, starting at 1.
     */
    private int pageNum = 1;
    /**
     * title comes from the launching Intent; reponse_str holds the last account response whose
     * result was non-null, and stays null until such a response arrives.
     */
    private String title, reponse_str;

    @Override
    protected int getContentViewResId() {
        return R.layout.actiivity_shop_details_layout;
    }

    @Override
    protected void initData() {
        // Binding must run first, since the lines below dereference the bound views.
        ButterKnife.bind(this);
        title = getIntent().getStringExtra("title");
        textMainTitleCenter.setText(title);
        mrecorderlists = new ArrayList<>();
        morderrecorder = new ShopOrderRecordAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyleviewRecordslists.setLayoutManager(manager);
        recyleviewRecordslists.setAdapter(morderrecorder);
        morderrecorder.setOnItemClickListener(new BaseItemClickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // The tapped row is serialized to JSON with Gson and sent as the orderinfo extra,
                // so the next screen receives it as a string. Any exception from the lookup or the
                // launch is caught, and then the tap does nothing.
                try {
                    Gson gson = new Gson();
                    String info = gson.toJson(morderrecorder.getDataList().get(position));
                    Intent intent = new Intent(ShopDetailsInfoActivity.this, BillListsInTodaWithActivity.class);
                    intent.putExtra("orderinfo", info);
                    startActivity(intent);
                } catch (Exception e) {

                }
            }
        });
        springRefresh.setHeader(new MeituanHeader(this));
        springRefresh.setFooter(new MeituanFooter(this));
        springRefresh.setType(SpringView.Type.FOLLOW);
        springRefresh.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts from page 1, so the next load-more asks for page 2.
                pageNum = 1;
                dayAccLIst(pageNum, REFRESH);
            }

            @Override
            public void onLoadmore() {
                // Incremented before the request, and dayAccLIst undoes it if the page comes back
                // empty. Example: with page 3 shown, load-more asks for 4; an empty reply sets
                // pageNum back to 3, so the next pull asks for 4 again.
                pageNum++;
                dayAccLIst(pageNum, LOADMORE);

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from screens opened here, so totals and the
        // list are requested again each time; the list is reloaded from page 1 and replaced.
        accoutInfo();
        pageNum = 1;
        dayAccLIst(pageNum, REFRESH);
    }

    private void dayAccLIst(int page, final int type) {
        // Only the page number is sent, as a decimal string; page 2 is sent as "2".
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        RxRequestManager.getInstance().psotGetDateBill(this, map, Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String response) {
                // Called before parsing, so the header or footer animation ends even when the page
                // is empty.
                finishFreshAndLoad();
                Log.e("ShopDetailsInfoActivity", "获取日账单列表" + response);
                DateBillData data = JSON.parseObject(response,
                        DateBillData.class);
                // A missing result, a missing list or an empty list all count as no data. On
                // REFRESH the adapter then keeps its old rows. On LOADMORE the page counter is
                // rolled back and a toast says the end was reached.
                if (data.getResult() == null || data.getResult().getList() == null
                        || data.getResult().getList().size() < 1) {
                    if (type == LOADMORE) {
                        pageNum--;
                        ToastUtils.getInstance().showToast("已加载到底");
                    }
                } else {
                    // REFRESH swaps out the whole list; load-more appends after the rows already
                    // shown.
                    if (type == REFRESH) {
                        morderrecorder.refreshData(data.getResult().getList());
                    } else {
                        morderrecorder.addData(data.getResult().getList());
                    }
                }
            }
        });
    }

    private void finishFreshAndLoad() {
        // The Handler posts to the calling thread's looper and stops the indicator 1000 ms later,
        // so it stays visible for about a second after the response.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springRefresh.onFinishFreshAndLoad();
            }
        }, 1000);
    }

    private void accoutInfo() {
        // The account request is sent with no parameters.
        HashMap<String, String> map = new HashMap<String, String>();
        RxRequestManager.getInstance().psotGetAccountMsg(this, map, Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String s) {
                Log.e("ShopDetailsInfoActivity", "获取账户信息" + s);
                AccoutMsgData data = JSON.parseObject(s,
                        AccoutMsgData.class);
                // Fields change only when a result is present; otherwise the shown values and
                // reponse_str keep what they had before.
                if (data.getResult() != null) {
                    reponse_str = s;
                    textviewSaleMoney.setText(formatMoney(data.getResult().getTurnover()));
                    // The order count is shown as returned, without going through formatMoney.
                    textviewSaleNumber.setText(data.getResult().getOrder_num());
                    remindNumber.setText(formatMoney(data.getResult().getAmount()));
                    m_freeze_money.setText(formatMoney(data.getResult().getBlocked_money()));
                    m_wait_join_money.setText(formatMoney(data.getResult().getOrder_wait_moeny()));
                    m_wait_withdraw_money.setText(formatMoney(data.getResult().getLast_money()));
                }
            }
        });
    }

    /**
     * Null or empty input becomes an empty string. Anything else is parsed as a double and shown
     * with two decimals, so "12.5" gives "12.50" and "7" gives "7.00". Text that is not a number
     * makes parseDouble throw NumberFormatException. The default locale is used, so the decimal
     * separator follows the device.
     */
    private String formatMoney(String money){
        if (TextUtils.isEmpty(money)){
            return "";
        }else {
            return String.format("%.2f",Double.parseDouble(money));
        }
    }

    @OnClick({R.id.linear_main_title_left, R.id.imagebtn_apply_for, R.id.linearlayout_more_other})
    public void onViewClicked(View view) {
        // Handles the three views bound to this method, telling them apart by id.
        switch (view.getId()) {
            case R.id.linear_main_title_left:
                finish();
                break;
            case R.id.imagebtn_apply_for://申请提现
                // The withdrawal screen gets the saved raw account response under the key
                // reponse_str; before the first account reply this value is null.
                Map<String, Object> map = new HashMap<>();
                map.put("reponse_str", reponse_str);
                DialogUtils.switchTo(this, ShopWithdrawMoneyActivity.class, map);
                break;
            case R.id.linearlayout_more_other:
                startActivity(new Intent(this, MoreBillDetailActivity.class));
                break;
        }
    }
}
