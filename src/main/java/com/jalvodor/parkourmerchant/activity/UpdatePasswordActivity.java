/*
 * Shows a form with two text fields and a submit button that sends a password change request
 * through RxRequestManager. It also has title-bar actions to go back or open
 * ForgetPasswordActivity. getContentViewResId and initData override BaseActivity hooks that supply
 * the layout and fill in the bound views. Clicks from the three bound views all arrive at
 * onViewClicked, which dispatches by view id. The submit path checks both fields, shows a loading
 * dialog, posts them as new_pwd and old_pwd, and finishes once the reply parses with status 1 and
 * msg "ok".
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
import com.jalvodor.parkourmerchant.utils.DialogUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class UpdatePasswordActivity extends BaseActivity {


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
    @BindView(R.id.ed_account)
    EditText edAccount;
    @BindView(R.id.ed_password)
    EditText edPassword;
    @BindView(R.id.ben_enter_immediately_resgister)
    Button benEnterImmediatelyResgister;


    @Override
    protected int getContentViewResId() {
        return R.layout.activity_update_password;
    }

    @Override
    protected void initData() {
        // Binds the annotated fields before the setText calls below; without it
        // textMainTitleCenter would still be null here.
        ButterKnife.bind(this);
        textMainTitleCenter.setText("修改密码");
        textTitleRightMessNull.setText("忘记密码");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.linear_main_title_left, R.id.linear_title_right_mess, R.id.ben_enter_immediately_resgister})
    public void onViewClicked(View view) {
        // Each case matches one id listed in the @OnClick annotation; ids not listed never reach
        // this method.
        switch (view.getId()) {
            case R.id.linear_main_title_left:
                finish();
                break;
            case R.id.linear_title_right_mess:
                // Finishing after starting the next screen drops this activity from the back
                // stack, so going back from there does not return here.
                DialogUtils.switchTo(this, ForgetPasswordActivity.class);
                finish();
                break;
            case R.id.ben_enter_immediately_resgister:
                commint();
                break;
        }
    }

    private void commint() {
        // edAccount feeds new_pwd and edPassword feeds old_pwd; the empty checks run in that
        // order, so only the first missing field gets a toast.
        String newpwd = edAccount.getText().toString();
        String oldpwd = edPassword.getText().toString();
        if (TextUtils.isEmpty(newpwd)) {
            DialogUtils.showToast(this, "请输入账号");
        } else if (TextUtils.isEmpty(oldpwd)) {
            DialogUtils.showToast(this, "请输入密码");
        } else if (!TextUtils.isEmpty(newpwd) && !TextUtils.isEmpty(oldpwd)) {
            // Shows the loading dialog before the network call starts.
            LoadingManager.getInstance().loadingDialogshow(this);
            Map<String, String> param = new HashMap<>();
            param.put("new_pwd", newpwd);
            param.put("old_pwd", oldpwd);
            // The callback is an inner class of the RxRequestManager singleton, so it is created
            // through that instance; requireNonNull fails fast with NullPointerException if
            // getInstance returns null.
            RxRequestManager.getInstance().postChangePassword(this, param, Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
                @Override
                public void onSuccessResponse(String response) {
                    Log.e("UpdatePasswordActivity", "修改密码数据返回" + response);
                    CheckData checkData = JSON.parseObject(response, CheckData.class);
                    // Success needs both status 1 and msg exactly "ok"; any other reply leaves the
                    // screen open, with no feedback from this path.
                    if (checkData.getStatus() == 1 && checkData.getMsg().equals("ok")) {
                        DialogUtils.showToastShort(UpdatePasswordActivity.this, "修改密码成功");
                        // The qualified this refers to the activity, not the anonymous callback.
                        UpdatePasswordActivity.this.finish();
                    }
                }
            });
        }

    }

}
