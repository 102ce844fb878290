/*
 * Shows a withdrawal form built from account JSON passed in the launching Intent: it displays the
 * balance and bank account number and posts the entered amount to the withdrawal endpoint.
 * ButterKnife fills the view fields and wires the three clickable views to onViewClicked. A submit
 * tap goes through a double-click guard to commint, which shows a loading dialog, sends the amount
 * and dismisses the dialog in each of its three callbacks. When the server answers with status 1
 * and message "ok", the screen shows a toast and finishes.
 */
package com.jalvodor.parkourmerchant.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.jalvodor.parkourmerchant.base.BaseApplication;
import com.jalvodor.parkourmerchant.entity.AccoutMsgData;
import com.jalvodor.parkourmerchant.entity.CheckData;
import com.jalvodor.parkourmerchant.network.RxRequestManager;
import com.jalvodor.parkourmerchant.utils.ButtonUtils;
import com.jalvodor.parkourmerchant.utils.DialogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 商铺提现
 */
public class ShopWithdrawMoneyActivity extends BaseActivity {

    /**
     * Raw account JSON read from the Intent extra of the same name; it is parsed once in initData.
     */
    private String reponse_str;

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
    @BindView(R.id.edittext_car_number)
    EditText edittextCarNumber;
    @BindView(R.id.edittext_wirtemoney)
    EditText edittextWirtemoney;
    @BindView(R.id.textview_has_money)
    TextView textviewHasMoney;
    @BindView(R.id.textview_do_all)
    TextView textviewDoAll;
    @BindView(R.id.ben_submit)
    Button benSubmit;
    @BindView(R.id.linear_images)
    LinearLayout linearImages;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.textview_account_num)
    TextView textviewAccountNum;


    @Override
    protected int getContentViewResId() {
        return R.layout.activity_shop_withdraw_money_layout;
    }

    @Override
    protected void initData() {
        // Binding has to come first, because every annotated view field stays null until it runs.
        ButterKnife.bind(this);

        textMainTitleCenter.setText("申请提现");
        textRight.setText("提现记录");

        // The launching screen must supply account JSON under this key, because the balance line
        // below reads the parsed result directly.
        reponse_str =getIntent().getStringExtra("reponse_str");

        AccoutMsgData accoutMsgData = JSON.parseObject(reponse_str, AccoutMsgData.class);

        textviewHasMoney.setText("账户余额:"+accoutMsgData.getResult().getLast_money());

        // Copies the balance text unchanged into the amount field, so tapping it and submitting
        // sends exactly the balance string that is shown.
        textviewDoAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              edittextWirtemoney.setText(accoutMsgData.getResult().getLast_money());
            }
        });

        // The account line is filled in only when the application holds user info; otherwise it
        // keeps its layout text.
        if (BaseApplication.getInstance().getUserinfoData()!=null){
            textviewAccountNum.setText("提现银行卡号："+BaseApplication.getInstance().getUserinfoData().getResult().getAccount());
        }




    }

    /**
     * One handler serves the back area, the submit button and the right title area, and it
     * branches on the clicked view's id.
     */
    @OnClick({R.id.linear_main_title_left, R.id.ben_submit, R.id.linear_main_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_main_title_left:
                finish();
                break;
            case R.id.ben_submit:
                // A second tap on submit that falls inside the guard's window is dropped, so a
                // quick double tap sends only one withdrawal request.
                if (!ButtonUtils.isFastDoubleClick(R.id.ben_submit)) {
                    commint();
                }
                break;
            case R.id.linear_main_title_right:
                // The right title area, labelled "提现记录", opens the withdrawal records list.
                DialogUtils.switchTo(this,ProposeRecordslistsActivity.class);
            break;
        }
    }

    /**
     * The amount is sent exactly as typed: only an empty field is rejected here, and any other
     * checking of the text is left to the server.
     */
    private void commint() {

        String money = edittextWirtemoney.getText().toString();

        if (TextUtils.isEmpty(money)){
            DialogUtils.showToastShort(this,"请输入你要提现金额");
        }else if (!TextUtils.isEmpty(money)){
            // The loading dialog is shown before the request, and it is dismissed on success, on a
            // network error and on failure.
            LoadingManager.getInstance().loadingDialogshow(this);

            Map<String ,String> stringMap =new HashMap<>();
            // The request body has a single "money" key that holds the raw text from the field.
            stringMap.put("money",money);

            RxRequestManager.getInstance().psotDoWithdrawals(this, stringMap, RxRequestManager.getInstance().new AbstractNetCallBack() {
                @Override
                public void onSuccessResponse(String response) {
                   Log.e("ShopWithdrawMoneyActivi","提现申请返回"+response);
                    LoadingManager.getInstance().loadingDialogDismiss();
                    CheckData checkData = JSON.parseObject(response, CheckData.class);

                    // Both conditions must hold before the screen closes; any other reply only
                    // dismisses the dialog and leaves the form open.
                    if (checkData.getStatus()==1&&checkData.getMsg().equals("ok")) {
                        DialogUtils.showToastShort(ShopWithdrawMoneyActivity.this, "提现申请成功!");
                        finish();
                    }
                }

                @Override
                public void onNetError() {
                    super.onNetError();
                    LoadingManager.getInstance().loadingDialogDismiss();
                }

                @Override
                public void OnFiled(String result) {
                    super.OnFiled(result);
                    LoadingManager.getInstance().loadingDialogDismiss();

                }
            });

        }
    }
}
