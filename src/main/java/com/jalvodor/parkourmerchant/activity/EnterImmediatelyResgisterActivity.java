/*
 * Creates a merchant account from an account name and password, tagged with an area id chosen from
 * the stored location country. On success it saves the returned shop id and opens
 * EnterImmediatelyActivity with it. initData starts a location lookup whose callback sets area_id,
 * and the register button calls commint, which checks both fields before posting. area_id starts
 * at "1", so a click before the callback runs sends "1".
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
import com.jalvodor.parkourmerchant.entity.ResgisterData;
import com.jalvodor.parkourmerchant.network.RxRequestManager;
import com.jalvodor.parkourmerchant.utils.DialogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 入驻平台 注册账号界面
 */
public class EnterImmediatelyResgisterActivity extends BaseActivity {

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

    /**
     * Only "1" or "2" is ever assigned here, and the default holds until the location callback
     * runs.
     */
    private String area_id = "1"; // 默认老挝

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        textMainTitleCenter.setText("我要入驻");
        // The callback ignores the coordinates and reads the country name saved in shared settings
        // under "userlocationcountry".
        locationInfo(new LocaCallBack() {
            @Override
            public void locationData(double latitude, double longitude) {
                String country = BaseApplication.getSharedHelper().getValue("userlocationcountry");
                // The match ignores case, so "LAOS" gives "1" and "cambodia" gives "2"; any other
                // name falls back to "1".
                if (country.equalsIgnoreCase("Laos")){
                    area_id = "1";
                }else if (country.equalsIgnoreCase("Cambodia")){
                    area_id = "2";
                }else {
                    area_id = "1";
                }
            }
        });
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_enter_immediately_resgister;
    }

    /**
     * The back area closes the form, and the register button starts validation and the request.
     */
    @OnClick({R.id.linear_main_title_left, R.id.ben_enter_immediately_resgister})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_main_title_left:
                finish();
                break;
            case R.id.ben_enter_immediately_resgister:
                commint();
                break;
        }
    }

    //注册账号
    private void commint() {
        // The raw text is read without trimming, so an input of a single space counts as
        // non-empty.
        String account = edAccount.getText().toString();
        String pwd = edPassword.getText().toString();
        // The checks run in order and only the first missing field is reported; with both fields
        // empty, only the account prompt appears.
        if (TextUtils.isEmpty(account)) {
            DialogUtils.showToast(this, "请输入账号");
        } else if (TextUtils.isEmpty(pwd)) {
            DialogUtils.showToast(this, "请输入密码");
        } else if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(pwd)) {
            //注册账号
            LoadingManager.getInstance().loadingDialogshow(this);
            // The account text is sent as shop_no together with the password and the current
            // area_id.
            Map<String, String> map = new HashMap<>();
            map.put("shop_no", account);
            map.put("password", pwd);
            map.put("area_id",area_id);
            RxRequestManager.getInstance().postCreateAccount(this, map, RxRequestManager.getInstance().new AbstractNetCallBack() {
                @Override
                public void onSuccessResponse(String response) {
                    Log.e("EnterImmediatelyResgist", "我要入驻注册账号返回" + response);
                    ResgisterData data = JSON.parseObject(response, ResgisterData.class);
                    // Success is judged only by a non-empty shop_id in the result, and the status
                    // field is not checked. Any other reply leaves the form as it is.
                    if (data.getResult() != null && data.getResult().getShop_id() != null && !TextUtils.isEmpty(data.getResult().getShop_id())) {
                        //保存shop_id
                        BaseApplication.getSharedHelper().setValue("shop_id", data.getResult().getShop_id());
                        // The shop id is saved to shared settings first, so it stays stored even
                        // after this screen closes.
                        DialogUtils.showToastShort(EnterImmediatelyResgisterActivity.this, "注册账号成功");
                        Map<String, Object> map = new HashMap<>();
                        // The new id goes to the next screen under "shop_id", the key
                        // EnterImmediatelyActivity reads in initData.
                        map.put("shop_id", data.getResult().getShop_id());
                        DialogUtils.switchTo(EnterImmediatelyResgisterActivity.this, EnterImmediatelyActivity.class, map);
                        // Finishing here means going back from the platform choice does not return
                        // to the filled-in form.
                        finish();
                    }
                }
            });
        }
    }
}
