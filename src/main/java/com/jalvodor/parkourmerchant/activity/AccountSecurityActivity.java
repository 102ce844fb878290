/*
 * Runs the account security screen, where the user sees whether WeChat is bound and whether orders
 * are auto-accepted, and can log out, change the password, set auto-accept or start WeChat
 * binding. WeChat binding is a chain: loginToWx sends an auth request tagged with a random state
 * kept in wxState. The answer comes back through onNewIntent, which checks that state and trades
 * the code for a token. The token fetches the WeChat user info, and wxBindingMethod posts that to
 * the server. The loading dialog is opened in onNewIntent and closed on each failure branch or
 * when the server call finishes.
 */
package com.jalvodor.parkourmerchant.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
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

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnDismissListener;
import com.bigkoo.alertview.OnItemClickListener;
import com.google.gson.Gson;
import com.sctengsen.sent.basic.CustomView.LoadingManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.jalvodor.parkourmerchant.R;
import com.jalvodor.parkourmerchant.base.AppManager;
import com.jalvodor.parkourmerchant.base.BaseActivity;
import com.jalvodor.parkourmerchant.base.BaseApplication;
import com.jalvodor.parkourmerchant.entity.WxAccessToken;
import com.jalvodor.parkourmerchant.entity.WxBackResp;
import com.jalvodor.parkourmerchant.entity.WxUserInfo;
import com.jalvodor.parkourmerchant.network.RxRequestManager;
import com.jalvodor.parkourmerchant.utils.DebugModel;
import com.jalvodor.parkourmerchant.utils.DialogUtils;
import com.jalvodor.parkourmerchant.utils.ToastUtils;
import com.jalvodor.parkourmerchant.wxapi.WXEntryActivity;
import com.jalvodor.parkourmerchant.wxapi.WxHelper;

import io.rong.imkit.RongIM;

import java.util.HashMap;
import java.util.Map;
import java.security.SecureRandom;
import java.util.Objects;

import org.json.JSONObject;

//设置
public class AccountSecurityActivity extends BaseActivity {


    /**
     * The fields below are filled by AccountSecurityActivity_ViewBinding when initData calls
     * ButterKnife.bind, and are null until then.
     */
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
    @BindView(R.id.textview_bindinginfo)
    TextView textviewBindinginfo;
    @BindView(R.id.relativelayout_wx_binding)
    RelativeLayout relativelayoutWxBinding;
    @BindView(R.id.btn_layout)
    Button btnLayout;
    @BindView(R.id.relativelayout_change_password)
    RelativeLayout relativelayoutChangePassword;
    @BindView(R.id.tv_autoAccept)
    TextView tvAutoAccept;

    /**
     * Choices for the auto-accept dialog; the clicked index picks an entry here, and only "是"
     * stores true in the preference, any other entry stores false.
     */
    final String[] autoAccept =new String[] {"是","否"};
    /** The state sent with the WeChat auth request; only an answer carrying it is bound. */
    private String wxState;

    /**
     * Shows the WeChat name when the stored user info has a non-empty openid, otherwise the prompt
     * to bind. If reading the user info throws, the label keeps the text the layout gave it.
     */
    @Override
    protected void initData() {
        ButterKnife.bind(this);
        textMainTitleCenter.setText("账户安全");
        try {
            if (BaseApplication.getInstance().m_userinfo != null && !TextUtils.isEmpty(BaseApplication.getInstance().m_userinfo.getResult().getOpenid())) {
                textviewBindinginfo.setText("已绑定-"+BaseApplication.getInstance().m_userinfo.getResult().getWx_name());
            } else {
                textviewBindinginfo.setText("点击绑定");
            }

        } catch (Exception e) {
        }
        // The preference defaults to false, so a user who never chose sees "否".
        if((boolean)BaseApplication.getSharedHelper().getValue("autoAccept", false)){
            tvAutoAccept.setText("是");
        }else {
            tvAutoAccept.setText("否");
        }
    }


    @Override
    protected int getContentViewResId() {
        return R.layout.activity_account_security_layout;
    }

    /**
     * One handler for all five clickable ids; the generated binding forwards each debounced click
     * here.
     */
    @OnClick({R.id.linear_main_title_left, R.id.relativelayout_wx_binding, R.id.btn_layout, R.id.relativelayout_change_password, R.id.layout_auto_accept})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.btn_layout:
                loginLaout();
                break;
            case R.id.layout_auto_accept:
                new AlertDialog.Builder(this)
                        .setTitle("是否选择自动接单")
                        .setItems(autoAccept, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                tvAutoAccept.setText(autoAccept[which]);
                                if(autoAccept[which].equals("是")){
                                    BaseApplication.getSharedHelper().setValue("autoAccept",true);
                                }else {
                                    BaseApplication.getSharedHelper().setValue("autoAccept",false);
                                }
                            }
                        })
                        .create()
                        .show();

                break;
            //退出
            case R.id.linear_main_title_left:
                finish();
                break;
            case R.id.relativelayout_change_password://修改密码
                Intent intent = new Intent(AccountSecurityActivity.this, ChangePassWordActivity.class);
                // Opens the password screen with request code 1.
                startActivityForResult(intent, 1);
                break;
            case R.id.relativelayout_wx_binding:
                // Binding starts only when there is no user info or no openid; tapping the row of
                // an already bound account does nothing.
                if (BaseApplication.getInstance().m_userinfo == null || TextUtils.isEmpty(BaseApplication.getInstance().m_userinfo.getResult().getOpenid())) {
                    loginToWx();
                }
                break;
        }
    }


    /**
     * Asks for confirmation before logging out. Position 0 is the first entry of the others array
     * ("确定"), and only that entry logs out. It blanks the five stored login values, then closes
     * every activity, logs out of RongIM, opens LoginActivity and calls closeRaw, in that order.
     */
    private void loginLaout() {
        new AlertView("提示", "请确认是否退出?", "取消", new String[]{"确定"}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    BaseApplication.getSharedHelper().setValue("shop_no", "");
                    BaseApplication.getSharedHelper().setValue("password", "");
                    BaseApplication.getSharedHelper().setValue("login_token", "");
                    BaseApplication.getSharedHelper().setValue("login_id", "");
                    BaseApplication.getSharedHelper().setValue("login_type", "");

                    DialogUtils.showToastShort(AccountSecurityActivity.this, "退出登录成功!");
                    AppManager.getAppManager().finishAllActivity();
                    RongIM.getInstance().logout();

                    DialogUtils.switchTo(AccountSecurityActivity.this, LoginActivity.class);
                    BaseApplication.getInstance().closeRaw();
                }
            }
        }).setCancelable(true).setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
            }
        }).show();
    }


    /**
     * Sets the static mode on WXEntryActivity to 2 before sending, then registers the app id and
     * sends a userinfo-scope auth request.
     */
    private void loginToWx() {
        WXEntryActivity.m_open_type = 2;
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        api.registerApp("YOUR_WX_APP_ID");
        //随机数
        SecureRandom random = new SecureRandom();
        SendAuth.Req req = new SendAuth.Req();
        //授权读取用户信息
        req.scope = "snsapi_userinfo";
        //自定义信息
        req.state = wxState = "" + (random.nextLong() & Long.MAX_VALUE);
        //向微信发送请求
        api.sendReq(req);
    }


    /**
     * WeChat answers arrive as a new intent whose "type" extra is "0", with the answer as JSON in
     * "result". If the state does not match the one this instance sent, the dialog is closed and
     * the answer is dropped before any network call.
     */
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.hasExtra("type") && intent.getStringExtra("type").equals("0")) {
            LoadingManager.getInstance().loadingDialogshow(this);
            WxBackResp wxBackResp = new Gson().fromJson(intent.getStringExtra("result"), WxBackResp.class);
            if (wxState == null || !wxState.equals(wxBackResp.getState())) {
                LoadingManager.getInstance().loadingDialogDismiss();
                return;
            }
            //存储code
            BaseApplication.getSharedHelper().setValue("wxcode", wxBackResp.getCode());
            //请求token
            WxHelper.getWxTokenWithnet("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET", wxBackResp.getCode(), new WxHelper.IwxCallback() {
                @Override
                public void onSuccess(String accesstoken) {
                    if (!TextUtils.isEmpty(accesstoken)) {
                        //存储token
                        BaseApplication.getSharedHelper().setValue("wxaccesstoken", accesstoken);
                        //获取完token,解析
                        BaseApplication.getInstance().m_wx_accesstoken = new Gson().fromJson(accesstoken, WxAccessToken.class);
                        //获取用户信息
                        WxHelper.getWxUserInfoNet(BaseApplication.getInstance().m_wx_accesstoken.getAccess_token(), BaseApplication.getInstance().m_wx_accesstoken.getOpenid(), new WxHelper.IwxCallback() {
                            @Override
                            public void onSuccess(String userinfo) {
                                DebugModel.logNormal("用户信息" + userinfo);
                                if (TextUtils.isEmpty(userinfo)) {
                                    ToastUtils.getInstance().showToast("获取用户信息失败，请重试！");
                                    LoadingManager.getInstance().loadingDialogDismiss();
                                } else {
                                    // The parsed user info is kept app-wide, and wxBindingMethod
                                    // reads it from there.
                                    BaseApplication.getInstance().m_wx_userinfo = new Gson().fromJson(userinfo, WxUserInfo.class);
                                    wxBindingMethod();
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


    /**
     * Sends openid, unionid, nickname (as wx_name) and head image URL to the server. When the
     * response status is "1", it copies those values into the logged-in user's result, saves it
     * and updates the label; any other status shows the server's msg. If no WeChat user info is
     * held, it only shows a failure toast.
     */
    private void wxBindingMethod() {
        if (BaseApplication.getInstance().m_wx_userinfo != null) {
            Map<String, String> map = new HashMap<>();
            map.put("openid", BaseApplication.getInstance().m_wx_userinfo.getOpenid());
            map.put("unionid", BaseApplication.getInstance().m_wx_userinfo.getUnionid());
            map.put("wx_name", BaseApplication.getInstance().m_wx_userinfo.getNickname());
            map.put("wx_headimg", BaseApplication.getInstance().m_wx_userinfo.getHeadimgurl());
            Log.i("qt", "请求绑定的参数为---->" + map);
            // The callback is an inner class of RxRequestManager, so it is built from the manager
            // instance with the qualified new.
            RxRequestManager.getInstance().postWxBinding(this, map, Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
                @Override
                public void onFinallyMethod() {
                    super.onFinallyMethod();
                    // Closes the loading dialog opened in onNewIntent on every outcome of the
                    // binding request.
                    LoadingManager.getInstance().loadingDialogDismiss();
                }

                @Override
                public void onSuccessResponse(String data) {
                    Log.i("qt", "请求绑定的返回---->" + data);
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        if (jsonObject.getString("status").equals("1")) {
                            BaseApplication.getInstance().m_userinfo.getResult().setWx_headimg(BaseApplication.getInstance().m_wx_userinfo.getHeadimgurl());
                            BaseApplication.getInstance().m_userinfo.getResult().setOpenid(BaseApplication.getInstance().m_wx_userinfo.getOpenid());
                            BaseApplication.getInstance().m_userinfo.getResult().setWx_name(BaseApplication.getInstance().m_wx_userinfo.getNickname());
                            // Persists the updated user info so the bound state outlives this
                            // screen.
                            BaseApplication.getInstance().saveUserInfo(BaseApplication.getInstance().m_userinfo);
                            textviewBindinginfo.setText("已绑定-"+BaseApplication.getInstance().m_userinfo.getResult().getWx_name());
                            ToastUtils.getInstance().showToast("绑定成功");
                        } else {
                            ToastUtils.getInstance().showToast(jsonObject.getString("msg"));
                        }
                    } catch (Exception e) {
                    }
                }
            });
        } else {
            ToastUtils.getInstance().showToast("绑定失败，请重试");
        }
    }
}
