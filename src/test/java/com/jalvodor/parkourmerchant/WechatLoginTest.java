/*
 * Plays WeChat's part without WeChat being installed. The screen's auth request is caught as the
 * next started activity. The test then builds WeChat's answer and sends it through the SDK's
 * MMessageActV2 channel from a context that reports WeChat's package, which starts the app's
 * WXEntryActivity. The result that activity starts is handed back to the waiting screen with
 * newIntent. The cases are a successful login, two kinds of refusal, and a binding where an answer
 * carrying another request's state changes nothing until the genuine answer arrives.
 */
package com.jalvodor.parkourmerchant;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.jalvodor.parkourmerchant.activity.AccountSecurityActivity;
import com.jalvodor.parkourmerchant.activity.LoginActivity;
import com.jalvodor.parkourmerchant.base.BaseApplication;
import com.jalvodor.parkourmerchant.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** J03 WeChat login, J11's WeChat binding: the test plays WeChat through the SDK's own channel. */
public class WechatLoginTest extends AppTestBase {

    /** The screen sends its auth request through the WeChat SDK: the intent meant for WeChat. */
    private Intent requestToWechat() {
        Intent sent = shadowOf(app()).getNextStartedActivity();
        assertNotNull(sent);
        // The SDK must address WeChat's own entry activity and ask for the snsapi_userinfo scope.
        assertEquals("com.tencent.mm.plugin.base.stub.WXEntryActivity", sent.getComponent().getClassName());
        assertEquals("snsapi_userinfo", sent.getStringExtra("_wxapi_sendauth_req_scope"));
        return sent;
    }

    /** WeChat answers the request with the code, the way it hands answers to the app's wxapi.WXEntryActivity. */
    private Intent wechatAnswers(Intent request, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        // The state is copied from the request so that the app can match the answer to it; the
        // binding test passes a foreign intent here to produce a mismatched state.
        resp.state = request.getStringExtra("_wxapi_sendauth_req_state");
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app().getPackageName();
        args.content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        args.bundle = bundle;
        args.launchMode = 1;
        // send takes the sender's package from this context, so the answer looks as if it came
        // from WeChat rather than from the app itself.
        Context wechat = new ContextWrapper(app()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        MMessageActV2.send(wechat, args);
        // send only starts an activity, which Robolectric records instead of running, so the
        // answer is read back from the recorded starts.
        Intent answer = shadowOf(app()).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        // The entry activity is built with the answer and taken through its lifecycle by hand,
        // since Robolectric does not launch recorded starts.
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
        return answer;
    }

    private <T extends Activity> Intent handOn(ActivityController<T> screen, Class<T> type) {
        // Whatever the entry activity started must target the waiting screen and carry type "0";
        // newIntent delivers it as if that screen came back to the front.
        Intent result = started(type);
        assertEquals("0", result.getStringExtra("type"));
        screen.newIntent(result);
        return result;
    }

    @Test
    public void wechatLoginOpensMain() {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        login.get().findViewById(R.id.linear_ic_wechat).performClick();
        Intent request = requestToWechat();
        // The backend issues a code tied to market01's WeChat identity, so exchanging it should
        // log that shop in.
        wechatAnswers(request, backend.issueWechatCode("wx-openid-market01", "wx-union-market01", "李娜", ""));
        handOn(login, LoginActivity.class);
        started(MainActivity.class);
        assertEquals("market01", BaseApplication.getSharedHelper().getValue("shop_no"));
        assertEquals("2", BaseApplication.getSharedHelper().getValue("login_id"));
        assertFalse(BaseApplication.getSharedHelper().getValue("login_token").isEmpty());
    }

    @Test
    public void usedCodeOrUnboundWechatIsRefused() {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        login.get().findViewById(R.id.linear_ic_wechat).performClick();
        // A code the backend never issued fails at exchange and produces the generic failure
        // toast.
        wechatAnswers(requestToWechat(), "no-such-code");
        handOn(login, LoginActivity.class);
        waitForToast("登录失败，请重试");

        login.get().findViewById(R.id.linear_ic_wechat).performClick();
        // This code is valid, but no shop has bound its identity, so the refusal comes from the
        // login step itself.
        wechatAnswers(requestToWechat(), backend.issueWechatCode("wx-openid-nobody", "wx-union-nobody", "路人", ""));
        handOn(login, LoginActivity.class);
        waitForToast("该微信未绑定店铺");
    }

    @Test
    public void wechatBindingFromAccountSecurity() throws Exception {
        loginAs("shop01");
        ActivityController<AccountSecurityActivity> security = Robolectric.buildActivity(AccountSecurityActivity.class).setup();
        TextView label = security.get().findViewById(R.id.textview_bindinginfo);
        assertEquals("点击绑定", label.getText().toString());
        security.get().findViewById(R.id.relativelayout_wx_binding).performClick();
        Intent request = requestToWechat();
        // The state in this intent differs from the pending request's, and the code belongs to
        // another identity.
        Intent forged = new Intent().putExtra("_wxapi_sendauth_req_state", "not-this-request");
        wechatAnswers(forged, backend.issueWechatCode("wx-openid-other", "wx-union-other", "别人", ""));
        handOn(security, AccountSecurityActivity.class);
        // After everything settles, shop01's openid is still empty, which proves the mismatched
        // answer was not acted on.
        settleAtEnd();
        assertEquals("", backend.shop("shop01").get("openid").getAsString());

        // The genuine request's state now comes with shop01's own code; the label and the backend
        // both reflect the binding.
        wechatAnswers(request, backend.issueWechatCode("wx-openid-shop01", "wx-union-shop01", "王明微信", ""));
        handOn(security, AccountSecurityActivity.class);
        waitForToast("绑定成功");
        assertEquals("已绑定-王明微信", label.getText().toString());
        assertEquals("wx-openid-shop01", backend.shop("shop01").get("openid").getAsString());
    }
}
