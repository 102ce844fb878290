/*
 * Handles the forgotten-password form. commint checks the four fields (ID card number, phone, bank
 * card number, new password) and sends them to postDoForgetShopPwd once all pass. A reply with
 * status 1 and message "ok" shows a success toast and closes the screen; the title bar's left area
 * also closes it.
 */
package com.jalvodor.parkourmerchant.activity;

import android.os.Bundle;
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
import com.jalvodor.parkourmerchant.entity.CheckData;
import com.jalvodor.parkourmerchant.network.RxRequestManager;
import com.jalvodor.parkourmerchant.utils.CheckUtils;
import com.jalvodor.parkourmerchant.utils.DialogUtils;

import java.util.HashMap;
import java.util.Map;

public class ForgetPasswordActivity extends BaseActivity {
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
    @BindView(R.id.ed_id_card_number)
    EditText edIdCardNumber;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_bank_card_number)
    EditText edBankCardNumber;
    @BindView(R.id.ed_new_password)
    EditText edNewPassword;
    @BindView(R.id.ben_login)
    Button benLogin;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        // Only the title text is set; the other title-bar views keep their layout defaults.
        textMainTitleCenter.setText("忘记密码");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds again after super.onCreate; each bind reassigns the same fields from this
        // activity's window.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.linear_main_title_left, R.id.ben_login})
    public void onViewClicked(View view) {
        // Routes the two ids registered in @OnClick: back closes the screen, submit validates and
        // sends.
        switch (view.getId()) {
            case R.id.linear_main_title_left:
                finish();
                break;
            case R.id.ben_login:
                commint();
                break;
        }
    }

    private void commint() {
        // Checks run in field order and stop at the first failure, so only one toast shows; e.g.
        // an empty phone together with an empty bank card reports only the phone.
        String idCard = edIdCardNumber.getText().toString();
        String phone = edPhone.getText().toString();
        String bankCard = edBankCardNumber.getText().toString();
        String newPassword = edNewPassword.getText().toString();
        if (TextUtils.isEmpty(idCard)) {
            DialogUtils.showToastShort(this, "请输入经营者的身份证号码");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            DialogUtils.showToastShort(this, "请输入经营者的手机号码");
            return;
        }
        if (TextUtils.isEmpty(bankCard)) {
            DialogUtils.showToastShort(this, "请输入需要转入的银行卡号");
            return;
        }
        if (TextUtils.isEmpty(newPassword)) {
            DialogUtils.showToastShort(this, "请输入新密码");
            return;
        }
        // Format is checked only after all four fields are non-empty; CheckUtils.isMobile decides
        // what counts as a valid number.
        if (!CheckUtils.isMobile(phone)) {
            DialogUtils.showToastShort(this, "请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(idCard) ||
                TextUtils.isEmpty(phone) ||
                TextUtils.isEmpty(bankCard) ||
                TextUtils.isEmpty(newPassword) ||
                !CheckUtils.isMobile(phone)) {
            return;
        }
        // The loading dialog appears before the request is sent.
        LoadingManager.getInstance().loadingDialogshow(this);
        // Request keys: the bank card number goes under "account", the others under their own
        // names.
        Map<String, String> map = new HashMap<>();
        map.put("id_card", idCard);
        map.put("phone", phone);
        map.put("account", bankCard);
        map.put("password", newPassword);
        RxRequestManager.getInstance().postDoForgetShopPwd(this,
                map,
                RxRequestManager.getInstance().new AbstractNetCallBack() {
                    @Override
                    public void onSuccessResponse(String response) {
                        Log.e("ForgetPasswordActivity", "忘记密码修改返回" + response);
                        // Success needs both status 1 and msg "ok"; any other reply leaves the
                        // form open with no message from this callback.
                        CheckData checkData = JSON.parseObject(response, CheckData.class);
                        if (checkData.getStatus() == 1 && checkData.getMsg().equals("ok")) {
                            DialogUtils.showToastShort(ForgetPasswordActivity.this, "修改密码成功");
                            finish();
                        }
                    }
                });
    }
}
