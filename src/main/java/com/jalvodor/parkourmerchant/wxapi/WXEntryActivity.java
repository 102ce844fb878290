/*
 * Screen the WeChat SDK opens with its results: onCreate and onNewIntent hand the intent to the
 * SDK, which calls back onReq or onResp, and both of those finish the screen. A successful auth
 * response is turned into JSON with Gson and forwarded to the screen picked by the static
 * m_open_type, which must be set before auth starts.
 */
package com.jalvodor.parkourmerchant.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.jalvodor.parkourmerchant.activity.AccountSecurityActivity;
import com.jalvodor.parkourmerchant.activity.LoginActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Receives WeChat's answer to an auth request and hands it, as JSON under "result" with "type"
 * "0", to the screen that asked: 1 LoginActivity, 2 AccountSecurityActivity.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Any value other than 2, including the default 0, routes the result to LoginActivity.
     */
    public static int m_open_type;
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Cancelled or denied auth, and any response that is not an auth response, forward
        // nothing; the screen just closes.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            Intent intent = new Intent(this, m_open_type == 2 ? AccountSecurityActivity.class : LoginActivity.class);
            intent.putExtra("type", "0");
            intent.putExtra("result", new Gson().toJson(resp));
            // With CLEAR_TOP and SINGLE_TOP an existing instance of the target comes forward and
            // gets the intent in onNewIntent instead of a new copy being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        finish();
    }
}
