/*
 * Shows one express order's details and lets the user attach a scanned number to it. initData
 * reads order_id from the launching intent and requests the order details; the success callback
 * keeps the parsed response in main_express_order_info and fills the text views from it. Every
 * click goes through onViewClicked. Scanning opens ZxingActivity, and its result fills the number
 * view. Editing opens EditeInfoActivity, and its 1021 result reloads the details. Confirming posts
 * the stored order id and the shown number, then closes the screen on success. The stored order
 * info is the shared state that the edit and confirm actions check first.
 */
package com.jalvodor.parkourmerchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.sctengsen.sent.basic.CustomView.LoadingManager;
import com.jalvodor.parkourmerchant.R;
import com.jalvodor.parkourmerchant.base.BaseActivity;
import com.jalvodor.parkourmerchant.entity.CheckData;
import com.jalvodor.parkourmerchant.entity.ExpressOrderInfoData;
import com.jalvodor.parkourmerchant.network.RxRequestManager;
import com.jalvodor.parkourmerchant.utils.DialogUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 扫描录入Activity
 */
public class ScanEntryActivity extends BaseActivity {

    /**
     * These fields are assigned by ScanEntryActivity_ViewBinding when ButterKnife.bind runs. They
     * are null before that and again after unbind.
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
    @BindView(R.id.btn_confirm_entry)
    Button btnConfirmEntry;
    @BindView(R.id.text_scan_entry_code_number)
    TextView textScanEntryCodeNumber;
    @BindView(R.id.relative_scan_entry_code)
    RelativeLayout relativeScanEntryCode;
    @BindView(R.id.text_pick_up_number)
    TextView textPickUpNumber;
    @BindView(R.id.text_articles_type)
    TextView textArticlesType;
    @BindView(R.id.text_articles_size)
    TextView textArticlesSize;
    @BindView(R.id.text_articles_date)
    TextView textArticlesDate;
    @BindView(R.id.text_articles_send_name_phone)
    TextView textArticlesSendNamePhone;
    @BindView(R.id.text_articles_send_address)
    TextView textArticlesSendAddress;
    @BindView(R.id.text_articles_collect_name_phone)
    TextView textArticlesCollectNamePhone;
    @BindView(R.id.text_articles_collect_address)
    TextView textArticlesCollectAddress;
    @BindView(R.id.text_order_number)
    TextView textOrderNumber;
    @BindView(R.id.text_order_next_date)
    TextView textOrderNextDate;
    @BindView(R.id.text_is_pick_style)
    TextView textIsPickStyle;
    @BindView(R.id.text_is_pick_style_explain)
    TextView textIsPickStyleExplain;
    @BindView(R.id.images_order_info_edit)
    ImageView imagesOrderInfoEdit;
    @BindView(R.id.linear_send_info)
    LinearLayout linearSendInfo;

    /**
     * Taken from the "order_id" intent extra. It is null when the extra is absent, and it is sent
     * as-is in the details request.
     */
    private String order_id;
    /**
     * Set only when a details response passes the status, msg and result check. It stays null
     * until then, and each successful reload replaces it.
     */
    private ExpressOrderInfoData main_express_order_info;
    /**
     * Request code for the scanner. onActivityResult compares it with requestCode so that only
     * scan results update the number view.
     */
    private static int REQUEST_CODE = 1001;


    /**
     * 初始化方法
     */
    @Override
    protected void initData() {
        // Binds the views before any field is used below.
        ButterKnife.bind(this);
        order_id = getIntent().getStringExtra("order_id");
        // INVISIBLE hides the right title area but keeps its layout space, so the surrounding
        // title layout does not shift.
        linearMainTitleRight.setVisibility(View.INVISIBLE);
        textMainTitleCenter.setText("扫描录入");
        haveOrderInfo();//获取订单详情
    }

    /**
     * 获取订单详情
     */
    private void haveOrderInfo() {
        // The details request carries only the order id.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("order_id", order_id);

        // Only the success callback is overridden here. A response that fails the check below
        // leaves both the screen and main_express_order_info unchanged.
        RxRequestManager.getInstance().psotGetExpressOrderInfo(this, hashMap, Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String response) {
                Log.e("ScanEntryActivity", "获取快递订单详情" + response);
                ExpressOrderInfoData expressOrderInfoData = JSON.parseObject(response, ExpressOrderInfoData.class);
                // All three conditions must hold. A reply with status 1, msg "ok" and a result is
                // accepted, while one with status 0 is ignored.
                if (expressOrderInfoData.getStatus() == 1 && expressOrderInfoData.getMsg().equals("ok") && expressOrderInfoData.getResult() != null) {
                    main_express_order_info = expressOrderInfoData;

                    // Types "1" and "2" both show the pick-up code labels and the sender section.
                    // Type "3" shows the dispatch code labels and hides the sender section. Any
                    // other value leaves the labels and visibility as they were.
                    switch (expressOrderInfoData.getResult().getType()) {
                        case "1"://取件码
                            textIsPickStyle.setText("取件码");
                            textIsPickStyleExplain.setText("请客户确认取件码");
                            linearSendInfo.setVisibility(View.VISIBLE);
                            break;
                        case "2":
                            textIsPickStyle.setText("取件码");
                            textIsPickStyleExplain.setText("请客户确认取件码");
                            linearSendInfo.setVisibility(View.VISIBLE);
                            break;
                        case "3"://派件码
                            textIsPickStyle.setText("派件码");
                            textIsPickStyleExplain.setText("请客户确认派件码");
                            linearSendInfo.setVisibility(View.GONE);
                            break;
                    }
                    // These views are filled the same way for every type.
                    textPickUpNumber.setText(expressOrderInfoData.getResult().getTake_no());
                    textArticlesType.setText(expressOrderInfoData.getResult().getGoods());
                    // The unit is appended to the raw weight, so a weight of "2" shows as "2公斤".
                    textArticlesSize.setText(expressOrderInfoData.getResult().getWeight() + "公斤");
                    // Date and time are joined with no separator between them.
                    textArticlesDate.setText(expressOrderInfoData.getResult().getTake_time_msg().getDate() + expressOrderInfoData.getResult().getTake_time_msg().getTime());
                    // The sender views change only when a sender address is present; otherwise
                    // they keep their earlier text.
                    if (expressOrderInfoData.getResult().getSend_address_msg() != null) {
                        // Name and phone are joined by a single space, while area and address are
                        // joined directly.
                        textArticlesSendNamePhone.setText(expressOrderInfoData.getResult().getSend_address_msg().getUser_name() + " " + expressOrderInfoData.getResult().getSend_address_msg().getUser_phone());
                        textArticlesSendAddress.setText(expressOrderInfoData.getResult().getSend_address_msg().getArea() + expressOrderInfoData.getResult().getSend_address_msg().getAddress());
                    }
                    // Receiver fields follow the same rule as the sender fields above.
                    if (expressOrderInfoData.getResult().getReceive_address_msg() != null) {
                        textArticlesCollectNamePhone.setText(expressOrderInfoData.getResult().getReceive_address_msg().getUser_name() + " " + expressOrderInfoData.getResult().getReceive_address_msg().getUser_phone());
                        textArticlesCollectAddress.setText(expressOrderInfoData.getResult().getReceive_address_msg().getArea() + expressOrderInfoData.getResult().getReceive_address_msg().getAddress());
                    }
                    textOrderNumber.setText(expressOrderInfoData.getResult().getOrder_no());
                    textOrderNextDate.setText(expressOrderInfoData.getResult().getCreate_time());
                }
            }
        });
    }

    @Override
    protected int getContentViewResId() {
        // Layout resource this screen supplies through the BaseActivity override.
        return R.layout.activity_scan_entry;
    }

    /**
     * One handler serves four clickable views and picks the action by view id.
     */
    @OnClick({R.id.linear_main_title_left, R.id.images_order_info_edit, R.id.btn_confirm_entry,R.id.relative_scan_entry_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_main_title_left://返回
                finish();
                break;
            case R.id.btn_confirm_entry://确认录入
                commint();
                break;
            case R.id.images_order_info_edit://编辑订单信息
                // Nothing to edit until the details have loaded.
                if (main_express_order_info == null) break;
                Intent intent = new Intent(this, EditeInfoActivity.class);
                // Passes the id and type from the loaded result rather than the order_id extra.
                // Request code 1011 is matched in onActivityResult.
                intent.putExtra("order_id", main_express_order_info.getResult().getId());
                intent.putExtra("type", main_express_order_info.getResult().getType());
                startActivityForResult(intent, 1011);
                break;
            case R.id.relative_scan_entry_code://单号
                // Opens the scanner; its reply comes back to onActivityResult under REQUEST_CODE.
                startActivityForResult(new Intent(this, ZxingActivity.class), REQUEST_CODE);
                break;
        }
    }

    /**
     * 确认录入，成功后提示并关闭界面
     */
    private void commint() {
        // The order is known only once its details have loaded.
        if (main_express_order_info == null) return;
        // Shows the loading dialog before the request is sent.
        LoadingManager.getInstance().loadingDialogshow(this);
        Map<String, String> hashMap = new HashMap<>();
        // The order id and the scanned number shown on screen, sent as code.
        hashMap.put("order_id", main_express_order_info.getResult().getId());
        // Read from the view at click time, so it is whatever number was last shown there.
        hashMap.put("code", textScanEntryCodeNumber.getText().toString());

        RxRequestManager.getInstance().psotSetCode(this, hashMap, Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String response) {
                Log.e("ScanEntryActivity", "确认录入返回" + response);
                CheckData checkData = JSON.parseObject(response, CheckData.class);
                // On success it shows a toast and closes the screen. Any other reply leaves the
                // screen open.
                if (checkData.getStatus() == 1 && checkData.getMsg().equals("ok")) {
                    DialogUtils.showToastShort(ScanEntryActivity.this, "快递单号录入成功");
                    finish();
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base handling runs first, before the scan or edit results are handled.
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果（在界面上显示）
        if (requestCode == REQUEST_CODE && resultCode == 1003) {
            // A null or empty scan result is ignored, and the number already shown is kept.
            if (!TextUtils.isEmpty(data.getStringExtra("result"))) {
                textScanEntryCodeNumber.setText(data.getStringExtra("result"));
            }
        } else if (requestCode == 1011 && resultCode == 1021) {
            // Reloads the details after an edit returns 1021, so the edited values replace the old
            // ones and main_express_order_info is refreshed.
            haveOrderInfo();//获取订单详情
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views right after the base onCreate.
        ButterKnife.bind(this);
    }

}
