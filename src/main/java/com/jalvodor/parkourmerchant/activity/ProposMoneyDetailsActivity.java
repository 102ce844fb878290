/*
 * Shows one withdrawal record. initData binds the views, reads the record id from the launching
 * intent and posts it through RxRequestManager. When the JSON reply parses to a non-null result,
 * it fills the amount, status, time and account labels; until that callback arrives, the labels
 * keep their layout defaults. The title bar's left area closes the screen and its right area opens
 * ProposeRecordslistsActivity.
 */
package com.jalvodor.parkourmerchant.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalvodor.parkourmerchant.R;
import com.jalvodor.parkourmerchant.base.BaseActivity;
import com.jalvodor.parkourmerchant.entity.PeoposMoneyDetailsData;
import com.jalvodor.parkourmerchant.network.RxRequestManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 提现详情
 */

public class ProposMoneyDetailsActivity extends BaseActivity {
    /**
     * These fields are filled by ProposMoneyDetailsActivity_ViewBinding when ButterKnife.bind runs
     * and set back to null by its unbind, so they are only usable in between.
     */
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
    @BindView(R.id.textview_money)
    TextView textviewMoney;
    @BindView(R.id.textvewi_summary1)
    TextView textvewiSummary1;
    @BindView(R.id.textvewi_summary2)
    TextView textvewiSummary2;
    @BindView(R.id.textvewi_summary3)
    TextView textvewiSummary3;
    @BindView(R.id.textvewi_summary4)
    TextView textvewiSummary4;
    @BindView(R.id.textvewi_summary5)
    TextView textvewiSummary5;
    @BindView(R.id.textvewi_summary6)
    TextView textvewiSummary6;
    @BindView(R.id.linear_images)
    LinearLayout linearImages;
    @BindView(R.id.text_right)
    TextView textRight;
    /**
     * Record id taken from the intent extra "id"; it is the only request parameter sent.
     */
    private String id;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_propose_detail_layout;
    }


    @Override
    protected void initData() {
        // Binding has to come first: every view field stays null until this call, and the next
        // line already uses one.
        ButterKnife.bind(this);
        textMainTitleCenter.setText("提现记录");

        // If the extra is missing, id is null and the HashMap simply stores a null value under
        // "id".
        id=getIntent().getStringExtra("id");
        Map<String, String> map = new HashMap<>();

        map.put("id", id);
        RxRequestManager.getInstance().psotGetWithdrawalsInfo(this, map, RxRequestManager.getInstance().new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String s) {
                Log.e("ProposMoneyDetailsActiv", "提现详情" + s);
                // The raw reply is parsed into PeoposMoneyDetailsData; when getResult() is null,
                // nothing on screen changes.
                PeoposMoneyDetailsData data = JSON.parseObject(s, PeoposMoneyDetailsData.class);
                if (data.getResult() != null) {

                    textviewMoney.setText(data.getResult().getMoney());

                        // Status arrives as a string code: "1" to "4" each select one label, and
                        // any other value leaves textvewiSummary1 as it was.
                        switch (data.getResult().getStatus()){
                            case "1":
                                textvewiSummary1.setText("待审核");
                                break;
                            case "2" :
                                textvewiSummary1.setText("审核不通过");
                                break;
                            case "3":
                                textvewiSummary1.setText("待结算");
                                break;
                            case "4":
                                textvewiSummary1.setText("已完成");
                                break;
                        }


                    textvewiSummary2.setText(data.getResult().getMoney());
                    textvewiSummary3.setText(data.getResult().getCreate_time());

                        // TextUtils.isEmpty is true for both null and "", so a record with no
                        // settled time shows the placeholder text instead of a blank label.
                        if (!TextUtils.isEmpty(data.getResult().getSettled_time())&&data.getResult().getSettled_time() !=null)  textvewiSummary4.setText(data.getResult().getSettled_time());
                        else  textvewiSummary4.setText("正在处理");
                    textvewiSummary5.setText(data.getResult().getAccount());
                    textvewiSummary6.setText(data.getResult().getAccount());


                }
            }
        });
    }

    @OnClick({ R.id.linear_main_title_left,  R.id.linear_main_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The left title area closes this screen; the right title area opens the full
            // withdrawal list on top of it.
            case R.id.linear_main_title_left:
                finish();
                break;
            case R.id.linear_main_title_right:
                startActivity(new Intent(this, ProposeRecordslistsActivity.class));
                break;
        }
    }
}
