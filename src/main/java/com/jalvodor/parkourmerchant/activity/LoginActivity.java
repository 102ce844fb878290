/*
 * Merchant login screen offering account-and-password login and WeChat login, plus links to
 * password recovery and registration. The password path reads the two fields and posts them with a
 * push registration id and a device type. On status "1" with message "ok" it stores the returned
 * credentials and opens MainActivity. The WeChat path is split: loginToWx sends an auth request
 * with a random state, and the answer arrives later through onNewIntent, which checks that state,
 * exchanges the code for an access token, fetches the user profile and passes its openid and
 * unionid to wxNetlogin, which finishes like the password path. Two back presses within two
 * seconds close every activity.
 */
package com.jalvodor.parkourmerchant.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.sctengsen.sent.basic.CustomView.LoadingManager;
import com.sctengsen.sent.basic.utils.ObtainSharedData;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.jalvodor.parkourmerchant.MainActivity;
import com.jalvodor.parkourmerchant.R;
import com.jalvodor.parkourmerchant.base.AppManager;
import com.jalvodor.parkourmerchant.base.BaseActivity;
import com.jalvodor.parkourmerchant.base.BaseApplication;
import com.jalvodor.parkourmerchant.custormview.CommenDialogFragment;
import com.jalvodor.parkourmerchant.entity.LoginData;
import com.jalvodor.parkourmerchant.entity.WxAccessToken;
import com.jalvodor.parkourmerchant.entity.WxBackResp;
import com.jalvodor.parkourmerchant.entity.WxUserInfo;
import com.jalvodor.parkourmerchant.network.RxRequestManager;
import com.jalvodor.parkourmerchant.utils.DebugModel;
import com.jalvodor.parkourmerchant.utils.DialogUtils;
import com.jalvodor.parkourmerchant.utils.ToastUtils;
import com.jalvodor.parkourmerchant.utils.TokenUtils;
import com.jalvodor.parkourmerchant.wxapi.WXEntryActivity;
import com.jalvodor.parkourmerchant.wxapi.WxHelper;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity {


    @BindView(R.id.linear_ic_wechat)
    LinearLayout linearIcWechat;
    @BindView(R.id.ed_login_accout)
    EditText edLoginAccout;
    @BindView(R.id.ed_login_password)
    EditText edLoginPassword;
    @BindView(R.id.ben_login)
    Button benLogin;
    @BindView(R.id.text_forget_password)
    TextView textForgetPassword;
    @BindView(R.id.text_login_check_now)
    TextView textLoginCheckNow;
    /**
     * Created in loginToWx, so it stays null until the WeChat entry is first tapped.
     */
    private IWXAPI api;
    /**
     * The account and password are kept in fields because the success callback stores the account
     * after the request returns.
     */
    private String str_ed_acc;
    private String str_ed_password;
    /**
     * Set by the first back press and cleared by a timer after 2000 ms; while it is true, another
     * back press exits the app.
     */
    private boolean isExit;
    /** The state sent with the WeChat auth request; only an answer carrying it is used. */
    private String wxState;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        locationInfo(null);
        try {
            String regist_id = BaseApplication.getSharedHelper().getValue(ObtainSharedData.JPUSH_REGISTE_ID);
            // When no push registration id is stored yet, a loading dialog is shown, and a Handler
            // dismisses it after 60 * 1000 = 60000 ms, whether or not an id arrives; any exception
            // here is swallowed so startup continues.
            if (TextUtils.isEmpty(regist_id)) {
                /*** 加载动画*/
                LoadingManager.getInstance().loadingDialogshow(this);
                final Handler myHandler = new Handler();


                myHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //1分钟自动消失
                        LoadingManager.getInstance().loadingDialogDismiss();
                    }
                }, 60 * 1000);

            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Any exception from the application's closeRaw call is ignored, so resuming is never
            // interrupted by it.
            BaseApplication.getInstance().closeRaw();

        } catch (Exception e) {

        }
    }

    //监听返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key triggers the exit check, and the method returns false for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitByDoubleClick();
        }
        return false;
    }

    /**
     * 双击退出
     */
    private void exitByDoubleClick() {
        // Example: a press at t = 0 shows the toast and sets isExit; a second press at t = 1.5 s
        // finds it true and exits, while a press at t = 2.5 s starts over because the timer has
        // already reset the flag.
        if (!isExit) {
            isExit = true;
            DialogUtils.showToastShort(this, getString(R.string.exit_comint));
            // 利用Timer延迟重置状态
            new Timer().schedule(new TimerTask() {

                @Override
                public void run() {
                    isExit = false;
                }
            }, 2000);
        } else {
            //遍历所有activity finish;
            AppManager.getAppManager().finishAllActivity();
            // All tracked activities are finished first, then System.exit(0) ends the process.
            System.exit(0);
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        // Only an intent whose "type" extra equals "0" is treated as a WeChat answer; other new
        // intents get nothing beyond the superclass handling.
        super.onNewIntent(intent);

        //判断是否微信回调
        if (intent.hasExtra("type")
                && intent.getStringExtra("type").equals("0")) {

            LoadingManager.getInstance().loadingDialogshow(this);
            // The "result" extra is JSON that Gson parses into a WxBackResp carrying the auth code
            // and the echoed state.
            WxBackResp response = new Gson().fromJson(intent.getStringExtra("result"), WxBackResp.class);
            // A null wxState means this instance never sent a request, so even an answer carrying
            // a state is dropped, and the loading dialog is closed before returning.
            if (wxState == null || !wxState.equals(response.getState())) {
                LoadingManager.getInstance().loadingDialogDismiss();
                return;
            }
            //微信登录
            BaseApplication.getSharedHelper().setValue("wxcode", response.getCode());

            // The code is stored first and then exchanged for an access token. Each nested request
            // starts only after the previous one returns non-empty JSON, and empty or failed
            // responses close the loading dialog and show a retry toast.
            WxHelper.getWxTokenWithnet("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET", response.getCode(), new WxHelper.IwxCallback() {
                @Override
                public void onSuccess(String json) {
                    if (!TextUtils.isEmpty(json)) {

                        // The raw token JSON is saved and also parsed into the application-wide
                        // m_wx_accesstoken, whose access token and openid the profile request uses
                        // next.
                        BaseApplication.getSharedHelper().setValue("wxaccesstoken",json);
                        BaseApplication.getInstance().m_wx_accesstoken=new Gson().fromJson(json,WxAccessToken.class);

                        WxHelper.getWxUserInfoNet(BaseApplication.getInstance().m_wx_accesstoken.getAccess_token(),
                                BaseApplication.getInstance().m_wx_accesstoken.getOpenid(),
                                new WxHelper.IwxCallback() {
                                    @Override
                                    public void onSuccess(String json) {

                                        DebugModel.logNormal("用户信息"+json);

                                        if (TextUtils.isEmpty(json)) {

                                            ToastUtils.getInstance().showToast("获取用户信息失败，请重试！");
                                            LoadingManager.getInstance().loadingDialogDismiss();

                                        }else {
                                            BaseApplication.getInstance().m_wx_userinfo = new Gson().fromJson(json, WxUserInfo.class);
                                            if (BaseApplication.getInstance().m_wx_userinfo != null) {

                                                // The profile is kept on the application object, and
                                                // only its openid and unionid are passed on to the
                                                // server login.
                                                String str_openid = BaseApplication.getInstance().m_wx_userinfo.getOpenid();
                                                String str_unionid = BaseApplication.getInstance().m_wx_userinfo.getUnionid();

                                                //微信登录
                                                wxNetlogin(str_openid, str_unionid);
                                            }

                                        }

                                    }

                                    @Override
                                    public void onError(String error) {


                                        ToastUtils.getInstance().showToast("获取用户信息失败，请重试！");
                                        LoadingManager.getInstance().loadingDialogDismiss();

                                    }
                                });



                    } else {

                        ToastUtils.getInstance().showToast("登录失败，请重试！");

                        LoadingManager.getInstance().loadingDialogDismiss();

                    }
                }

                @Override
                public void onError(String error) {
                    ToastUtils.getInstance().showToast("登录失败，请重试");
                    LoadingManager.getInstance().loadingDialogDismiss();

                }
            });


        }
    }

    @OnClick({R.id.linear_ic_wechat, R.id.text_forget_password, R.id.text_login_check_now,R.id.ben_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_ic_wechat:
                loginToWx();
                break;
            case R.id.text_forget_password:
                DialogUtils.switchTo(this, ForgetPasswordActivity.class);
                break;
            case R.id.text_login_check_now:
                DialogUtils.switchTo(this, EnterImmediatelyResgisterActivity.class);
                break;
            case R.id.ben_login:

                AccPasswprdlogin();
                break;
        }
    }


    private void loginToWx() {
        WXEntryActivity.m_open_type = 1;
        // The API object is created and registered with the app id before sendReq, because the
        // request is sent through that registered object.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        api.registerApp("YOUR_WX_APP_ID");
        SecureRandom random = new SecureRandom();
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // 130 random bits from SecureRandom written in base 32 give at most 26 characters (130 / 5
        // = 26); the same string is kept in wxState so onNewIntent can match the answer.
        req.state = wxState = new BigInteger(130, random).toString(32);
        api.sendReq(req);
    }


    //账号密码的登录
    public void AccPasswprdlogin() {

        //获取极光推送的
        String str_jpush_id = BaseApplication.getSharedHelper().getValue(ObtainSharedData.JPUSH_REGISTE_ID);
        // Both fields are read fresh on each tap, so edits made after an earlier failed attempt
        // are picked up.
        str_ed_acc = edLoginAccout.getText().toString();
        str_ed_password = edLoginPassword.getText().toString();

        // At most one toast appears, with the account checked first: if both fields are empty,
        // only the account prompt is shown.
        if (TextUtils.isEmpty(str_ed_acc)) {
            DialogUtils.showToastShort(this, "请输入账号");

        } else if (TextUtils.isEmpty(str_ed_password)) {
            DialogUtils.showToastShort(this, "请输入密码");
        }


        // The request goes out only when both values are non-empty.
        if (!TextUtils.isEmpty(str_ed_acc) && !TextUtils.isEmpty(str_ed_password)) {

            LoadingManager.getInstance().loadingDialogshow(this);

            Map<String, String> net_map = new HashMap<String, String>();

            net_map.put("shop_no", str_ed_acc);

            net_map.put("password", str_ed_password);  //密码

            // TextUtils.isEmpty covers both null and "", so a missing push id is sent as "0" and
            // the field is always present.
            net_map.put("jpush_id", TextUtils.isEmpty(str_jpush_id) ? "0" : str_jpush_id);
            net_map.put("device_type", "1");   //安卓

            RxRequestManager.getInstance().postLogin(this, net_map, RxRequestManager.getInstance().new AbstractNetCallBack() {
                @Override
                public void onSuccessResponse(String jsonp) {

                    // fastjson maps the response into LoginData, and the user info is saved before
                    // the status check, so it is stored for every response that reaches this
                    // callback.
                    LoginData get_login = JSON.parseObject(jsonp, LoginData.class);

                    //数据保存
                    BaseApplication.getInstance().saveUserInfo(get_login);


                    // Success needs both status "1" and message "ok"; any other combination does
                    // nothing further here.
                    if (get_login.getStatus().equals("1") && get_login.getMsg().equals("ok")) {//登录成功

                        // The account typed in is stored as shop_no, together with the token, id
                        // and type from the result, before MainActivity opens.
                        BaseApplication.getSharedHelper().setValue("shop_no",str_ed_acc);
                        BaseApplication.getSharedHelper().setValue("login_token", get_login.getResult().getToken());
                        BaseApplication.getSharedHelper().setValue("login_id", get_login.getResult().getId());  //登录返回的id
                        BaseApplication.getSharedHelper().setValue("login_type", get_login.getResult().getType());
                        DialogUtils.showToastShort(LoginActivity.this, "登录成功");

                        LoginData.ResultBean login_result = get_login.getResult();
                        // The id gets a "B" suffix before the token request, so id 42 becomes
                        // "42B", and it is sent with the nickname and avatar.
                        TokenUtils.getInstance().requestToken(LoginActivity.this,login_result.getId()+"B",login_result.getNickname(),login_result.getHeadimg());

                        // The switch waits 100 ms on a Timer. The task cancels its own timer and
                        // finishes this screen after starting MainActivity.
                        final Timer timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                DialogUtils.switchTo(LoginActivity.this, MainActivity.class);
                                timer.cancel();
                                LoginActivity.this.finish();
                            }
                        }, 100);
                    }
                }

                @Override
                public void onSpecialDeal(int code, String jsonp) {
                    // Code 2 carries a "result" object with a step and shop details, and it opens
                    // a confirm dialog instead of logging in; other codes do nothing here.
                    if (code == 2) {


                        try {


                            // Parsed once, before the dialog is built, and declared final so the
                            // positive-button handler can read it later.
                            final JSONObject obj_msg=new JSONObject(jsonp).getJSONObject("result");



                            final CommenDialogFragment dialogFragment = new CommenDialogFragment();
                            dialogFragment.setAbOnclickLisetener(dialogFragment.new AhintcommenClickMethod() {

                                @Override
                                public void onClickPositive() {
                                    super.onClickPositive();


                                    try {
                                            // 根据步骤跳转到对应的完善页面
                                            String str_step = obj_msg.getString("step");
                                            // Step "1" opens EnterImmediatelyActivity with only
                                            // shop_id; steps "2" and "3" also pass type, to
                                            // SelectShopTypeActiviyty and ShopInfoActivity. Any
                                            // other step opens nothing, and a missing key makes
                                            // org.json throw a JSONException that is only printed.
                                            if ("1".equals(str_step)//立即跳转整理店铺信息
                                                    ) {
                                                //完善
                                                Map<String, Object> msg_map = new HashMap<String, Object>();
                                                msg_map.put("shop_id", obj_msg.getString("shop_id"));

                                                DialogUtils.switchTo(LoginActivity.this,
                                                        EnterImmediatelyActivity.class, msg_map);

                                            } else if ("2".equals(str_step)) { //设置行业类型
                                                Map<String, Object> msg_map = new HashMap<String, Object>();
                                                msg_map.put("type", obj_msg.getString("type"));
                                                msg_map.put("shop_id", obj_msg.getString("shop_id"));
                                                DialogUtils.switchTo(LoginActivity.this,
                                                        SelectShopTypeActiviyty.class, msg_map);

                                            } else if ("3".equals(str_step)) { //设置店铺信息
                                                Map<String, Object> msg_map = new HashMap<String, Object>();
                                                msg_map.put("type", obj_msg.getString("type"));
                                                msg_map.put("shop_id", obj_msg.getString("shop_id"));
                                                DialogUtils.switchTo(LoginActivity.this,
                                                        ShopInfoActivity.class, msg_map);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                @Override
                                public void onClickNegative() {
                                    super.onClickNegative();
                                }

                                @Override
                                public void onResumeTodo(CommenDialogFragment commenDialogFragment) {
                                    super.onResumeTodo(commenDialogFragment);
                                    // The prompt text is set each time the dialog resumes, through
                                    // the fragment passed into this hook.
                                    commenDialogFragment.setContent( "是否立即完善信息？");
                                }
                            });

                            dialogFragment.show(getFragmentManager(), "comitinfo");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }


                }

            });
        }
    }


    /**
     * Posts the WeChat openid and unionid with the push id and device type; on success it stores
     * the credentials and opens MainActivity in the same way as the password path.
     */
    public void wxNetlogin(String openid, String unionid) {

        //获取极光推送的
        String str_jpush_id = BaseApplication.getSharedHelper().getValue(ObtainSharedData.JPUSH_REGISTE_ID);

        /*** 加载动画*/
        LoadingManager.getInstance().loadingDialogshow(this);
        //openid, unionid, jpush_id, device_type
        /** 网络请求*/
        Map<String, String> net_map = new HashMap<String, String>();

        net_map.put("openid", openid);  //微信登录返回值
        net_map.put("unionid", unionid);  //微信登录返回值

        // As in the password path, an empty or null push id is sent as "0".
        net_map.put("jpush_id", TextUtils.isEmpty(str_jpush_id) ? "0" : str_jpush_id);
        net_map.put("device_type", "1");   //安卓

        RxRequestManager.getInstance().postWxLogin(this, net_map, RxRequestManager.getInstance().new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String jsonp) {


                LoginData get_login = JSON.parseObject(jsonp, LoginData.class);


                //数据保存
                BaseApplication.getInstance().saveUserInfo(get_login);

                if (get_login.getStatus().equals("1") && get_login.getMsg().equals("ok")) {//登录成功

                    // Unlike the password path, the stored account comes from the server result,
                    // because nothing was typed into the account field.
                    BaseApplication.getSharedHelper().setValue("shop_no", get_login.getResult().getAddress());//这个地址保存的是登陆账号
                     BaseApplication.getSharedHelper().setValue("login_token",get_login.getResult().getToken());
                    BaseApplication.getSharedHelper().setValue("login_id",get_login.getResult().getId());//登录返回的id
                    BaseApplication.getSharedHelper().setValue("login_type",get_login.getResult().getType());
                    DialogUtils.showToastShort(LoginActivity.this, "登录成功");

                    LoginData.ResultBean login_result = get_login.getResult();
                    // Same "B" suffix as the password path, but the display name comes from
                    // getName instead of getNickname.
                    TokenUtils.getInstance().requestToken(LoginActivity.this,login_result.getId()+"B",login_result.getName(),login_result.getHeadimg());

                    final Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            DialogUtils.switchTo(LoginActivity.this, MainActivity.class);
                            timer.cancel();
                            LoginActivity.this.finish();
                        }
                    }, 100);


                }

            }


            @Override
            public void onFinallyMethod() {
                super.onFinallyMethod();

                // The loading dialog opened at the start of this method is closed in this hook,
                // not in onSuccessResponse.
                LoadingManager.getInstance().loadingDialogDismiss();
            }


        });


    }


}
