package com.jalvodor.parkourmerchant.base;

import android.app.Application;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.jalvodor.parkourmerchant.R;
import com.jalvodor.parkourmerchant.entity.LoginData;
import com.jalvodor.parkourmerchant.entity.MainTwoSendData;
import com.jalvodor.parkourmerchant.entity.WxAccessToken;
import com.jalvodor.parkourmerchant.entity.WxUserInfo;
import com.jalvodor.parkourmerchant.network.RxRequestManager;
import com.sctengsen.sent.basic.utils.ObtainSharedData;

import java.util.HashMap;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;

/**
 * The application: the stored session and shop data, the new-order alert sound and the orders
 * waiting to be printed. It starts the push client.
 */
public class BaseApplication extends Application {
    private static final String USER_INFO = "userinfo";
    private static BaseApplication instance;
    private static ObtainSharedData sharedHelper;

    public LoginData m_userinfo;
    public WxAccessToken m_wx_accesstoken;
    public WxUserInfo m_wx_userinfo;
    private MediaPlayer rawPlayer;
    private MainTwoSendData.ResultBean printBean;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        sharedHelper = new ObtainSharedData(this, "merchant");
        m_userinfo = getUserinfoData();
        JPushInterface.init(this);
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static ObtainSharedData getSharedHelper() {
        return sharedHelper;
    }

    /** Keeps the login reply, across restarts too. */
    public void saveUserInfo(LoginData loginData) {
        m_userinfo = loginData;
        sharedHelper.setValue(USER_INFO, loginData == null ? null : JSON.toJSONString(loginData));
    }

    public LoginData getUserinfoData() {
        String json = sharedHelper.getValue(USER_INFO);
        return TextUtils.isEmpty(json) ? null : JSON.parseObject(json, LoginData.class);
    }

    /** Forgets the session: the stored login and the shop's data. */
    public void clearUserDataInfo() {
        for (String key : new String[]{"shop_no", "password", "login_token", "login_id", "login_type"}) {
            sharedHelper.setValue(key, "");
        }
        saveUserInfo(null);
    }

    /** Starts the looping new-order sound, unless it plays already. */
    public void openRaw() {
        if (rawPlayer != null) return;
        try {
            rawPlayer = MediaPlayer.create(this, R.raw.new_order);
            rawPlayer.setLooping(true);
            rawPlayer.start();
        } catch (RuntimeException e) {
            rawPlayer = null;
        }
    }

    public void closeRaw() {
        if (rawPlayer == null) return;
        try {
            rawPlayer.stop();
            rawPlayer.release();
        } catch (RuntimeException ignored) {
            // already stopped
        }
        rawPlayer = null;
    }

    /** Keeps the orders that the printer prints next. */
    public void savePrintBean(MainTwoSendData.ResultBean bean) {
        printBean = bean;
    }

    public MainTwoSendData.ResultBean getPrintBean() {
        return printBean;
    }

    /** Asks the server for a chat user's name; its reply holds result.name, URL-encoded. */
    public void queryUserById(String userId, RxRequestManager.AbstractNetCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        RxRequestManager.getInstance().post(this, "User/queryUserById", map, callBack);
    }
}
