/*
 * Changes the account password. The submit button reads the old password and two entries of the
 * new one, then checks them in order: old password present, both new entries present, and the two
 * new entries equal. The first failed check shows a toast, and only input that passes all three
 * reaches changepassword. changepassword posts old_pwd and new_pwd through RxRequestManager with a
 * loading dialog, which is closed in onFinallyMethod, and closes the screen when the reply has
 * status 1 and msg "ok".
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
import com.jalvodor.parkourmerchant.entity.CheckData;
import com.jalvodor.parkourmerchant.network.RxRequestManager;
import com.jalvodor.parkourmerchant.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ChangePassWordActivity extends BaseActivity {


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
    @BindView(R.id.edittext_oldpassword)
    EditText edittextOldpassword;
    @BindView(R.id.edittext_newpassword_one)
    EditText edittextNewpasswordOne;
    @BindView(R.id.edittext_newpassword_two)
    EditText edittextNewpasswordTwo;
    @BindView(R.id.button_submit)
    Button buttonSubmit;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void initData() {
        // Binding must come first, since setText below uses a bound field.
        ButterKnife.bind(this);
        textMainTitleCenter.setText("修改密码");
    }


    @OnClick({R.id.linear_main_title_left, R.id.button_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_main_title_left:
                finish();
                break;
            case R.id.button_submit:
                String oldpass = edittextOldpassword.getText().toString();
                String newpass_one = edittextNewpasswordOne.getText().toString();
                String newpass_two = edittextNewpasswordTwo.getText().toString();
                // Checks run in this order and stop at the first failure; for example, an old
                // password with new entries "abc" and "abd" passes the first two checks and gets
                // the mismatch toast.
                if (TextUtils.isEmpty(oldpass)) {
                    ToastUtils.getInstance().showToast("请输入旧密码");
                } else if (TextUtils.isEmpty(newpass_one) || TextUtils.isEmpty(newpass_two)) {
                    ToastUtils.getInstance().showToast("请输入新密码");
                } else if (!newpass_one.equals(newpass_two)) {
                    ToastUtils.getInstance().showToast("两次输入的新密码不一致");
                } else {
                    // Only the first new entry is sent, since it has just been checked to equal
                    // the second.
                    changepassword(oldpass,newpass_one);
                }
                break;
        }
    }


    private void changepassword(String oldpass,String newpass) {
        LoadingManager.getInstance().loadingDialogshow(ChangePassWordActivity.this);
        // The two values travel under the keys old_pwd and new_pwd.
        Map<String, String> params = new HashMap<String, String>();
        params.put("old_pwd", oldpass);
        params.put("new_pwd", newpass);
        RxRequestManager.getInstance().postChangePassword(ChangePassWordActivity.this, params, RxRequestManager.getInstance().new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String bodyString) {
                Log.e("ChangePassWordActivity","修改密码数据返回"+bodyString);
                // The body is parsed with fastjson into CheckData to read its status and msg.
                CheckData data = JSON.parseObject(bodyString, CheckData.class);
                // Both conditions must hold; any other reply leaves the screen open with no toast
                // from this callback.
                if (data.getStatus() == 1 && data.getMsg().equals("ok")) {
                    ToastUtils.getInstance().showToast("修改密码成功");
                    finish();
                }
            }

            @Override
            public void onFinallyMethod() {
                super.onFinallyMethod();

                // Runs after super.onFinallyMethod and closes the dialog opened at the start of
                // changepassword.
                LoadingManager.getInstance().loadingDialogDismiss();
            }
        });

    }
}
