/*
 * Shows the signed-in user's avatar, name and phone together with a satisfaction rate, a delivery
 * rate and an order count, and lets the user go back or log out. initData binds the views and
 * calls netPersonWork, which fires two independent requests with the same empty parameter map.
 * Each callback parses its JSON and fills its own views only when status is 1 and msg is "ok".
 * onViewClicked handles the back area and the sign-out button, the latter behind a confirmation
 * dialog.
 */
package com.jalvodor.parkourmerchant.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnDismissListener;
import com.bigkoo.alertview.OnItemClickListener;
import com.jalvodor.parkourmerchant.R;
import com.jalvodor.parkourmerchant.base.AppManager;
import com.jalvodor.parkourmerchant.base.BaseActivity;
import com.jalvodor.parkourmerchant.base.BaseApplication;
import com.jalvodor.parkourmerchant.entity.MainDriverMsgData;
import com.jalvodor.parkourmerchant.entity.PersonRateData;
import com.jalvodor.parkourmerchant.network.RxRequestManager;
import com.jalvodor.parkourmerchant.utils.DialogUtils;
import com.jalvodor.parkourmerchant.utils.ImageLoadUtils;

import io.rong.imkit.RongIM;

import java.util.HashMap;

/**
 * 个人详情页面
 */
public class PersonageDetailsActivity extends BaseActivity {


    /**
     * These fields are filled by the generated binding and are unset until ButterKnife.bind has
     * run.
     */
    @BindView(R.id.linear_details_top_left)
    LinearLayout linearDetailsTopLeft;
    @BindView(R.id.images_details_name_head)
    ImageView imagesDetailsNameHead;
    @BindView(R.id.text_details_name)
    TextView textDetailsName;
    @BindView(R.id.text_details_name_phone)
    TextView textDetailsNamePhone;
    @BindView(R.id.relative_top)
    RelativeLayout relativeTop;
    @BindView(R.id.text_satisfaction_rate)
    TextView textSatisfactionRate;
    @BindView(R.id.text_send_rate)
    TextView textSendRate;
    @BindView(R.id.text_send_num)
    TextView textSendNum;
    @BindView(R.id.ben_details_sign_out)
    Button benDetailsSignOut;


    @Override
    protected void initData() {
        // The views are bound before netPersonWork runs, so the response callbacks find their
        // fields set.
        ButterKnife.bind(this);
         netPersonWork();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_personage_details;
    }

    /**
     * 获取个人信息和满意率等数据
     *
     */
    private void netPersonWork() {

        // One empty map is passed to both requests below, so neither sends parameters of its own,
        // and any change to it would affect both.
        HashMap<String, String> map = new HashMap<String, String>();
        RxRequestManager.getInstance().postMainPok(this, map, RxRequestManager.getInstance().new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String result) {

                Log.e("MainActivity", "首页获取骑手信息" + result);
                MainDriverMsgData mainDriverMsgData = JSON.parseObject(result, MainDriverMsgData.class);
                // A response with any other status or msg is ignored, leaving the views as the
                // layout set them.
                if (mainDriverMsgData.getStatus() == 1 && mainDriverMsgData.getMsg().equals("ok")) {
                    ImageLoadUtils.setIsImageByUrl(PersonageDetailsActivity.this, imagesDetailsNameHead, mainDriverMsgData.getResult().getHeadimg());
                    textDetailsName.setText(mainDriverMsgData.getResult().getContacts());
                    textDetailsNamePhone.setText(mainDriverMsgData.getResult().getPhone());
                }

            }
        });

        // This request is issued right after the first without waiting for it, so the two groups
        // of views may fill in either order.
        RxRequestManager.getInstance().psotPersonRate(this, map, RxRequestManager.getInstance().new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String result) {
                Log.e("PersonageDetailsActivit", "返回的满意率等数据" + result);
                PersonRateData personRateData = JSON.parseObject(result, PersonRateData.class);
                if (personRateData.getStatus() == 1 && personRateData.getMsg().equals("ok")) {
                    textSatisfactionRate.setText(personRateData.getResult().getCustomer_ratio());
                    textSendRate.setText(personRateData.getResult().getTime_ratio());
                    // Concatenating with an empty string turns the order count into text before it
                    // reaches setText.
                    textSendNum.setText(personRateData.getResult().getOrder_num() + "");
                }

            }
        });
    }

    @OnClick({R.id.linear_details_top_left, R.id.ben_details_sign_out})
    public void onViewClicked(View view) {
        // The view's id picks the action; only the two ids listed in @OnClick are wired to this
        // method.
        switch (view.getId()) {
            case R.id.linear_details_top_left:
                finish();
                break;
            case R.id.ben_details_sign_out:
                new AlertView("提示", "请确认是否退出?", "取消",
                        new String[]{"确定"},
                        null,
                        this,
                        AlertView.Style.Alert, new OnItemClickListener() {
                    public void onItemClick(Object o, int position) {
                        // Only position 0 logs out; any other choice just lets the dialog close.
                        if (position == 0) {
                            // Logout clears stored user data, shows a toast, closes the open
                            // activities through AppManager, logs out of RongIM and then opens
                            // LoginActivity, in that order.
                            BaseApplication.getInstance().clearUserDataInfo();
                            DialogUtils.showToastShort(PersonageDetailsActivity.this, "退出登录成功!");
                            AppManager.getAppManager().finishAllActivity();
                            RongIM.getInstance().logout();
                            DialogUtils.switchTo(PersonageDetailsActivity.this, LoginActivity.class);
                        }
                    }
                }).setCancelable(true).setOnDismissListener(new OnDismissListener() {
                    // Dismissing the dialog triggers no extra work.
                    public void onDismiss(Object o) {

                    }
                }).show();

                break;
        }
    }

}
