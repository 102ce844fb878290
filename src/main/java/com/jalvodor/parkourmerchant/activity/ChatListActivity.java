/*
 * Shows the conversation list screen with a title and a back button. On create it checks the
 * RongIM connection and, if it is DISCONNECTED, connects again with the token stored under
 * "Rong_token". With no stored token the screen closes instead. The connect callbacks are empty,
 * so a success, a token error or a failure changes nothing here.
 */
package com.jalvodor.parkourmerchant.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.jalvodor.parkourmerchant.R;
import com.jalvodor.parkourmerchant.base.BaseApplication;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

public class ChatListActivity extends AppCompatActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, which looks up the title and back views inside
        // it.
        setContentView(R.layout.activity_chat);
        initView();

        /*
         * 检测融云连接状态，并前行相应的重新连接
         */
        if (RongIM.getInstance().getCurrentConnectionStatus().equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED)){
            reconnect();
        }
    }

    /**
     * The back area just finishes the activity.
     */
    private void initView() {
        TextView centertitle=findViewById(R.id.textview_centertitle);
        centertitle.setText("会话列表");
        findViewById(R.id.linearlayout_left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    /**
     * Public, so it can be called again later, not only from onCreate.
     */
    public void reconnect(){
        String token = BaseApplication.getSharedHelper().getValue("Rong_token");

        // A null or empty token cannot be used to connect, so the screen logs this and closes.
        if(TextUtils.isEmpty(token)){
            Log.e("jd", "reconnect: Rong_token == null" );
            finish();
            return;
        }
    /*
     * 连接融云服务器
     * 参数:token         用户身份验证标识
     * 参数:ConnectCallback    连接回掉，返回连接融云服务器的状态和用户id
     */
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            //Token 错误

            @Override
            public void onTokenIncorrect() {
            }

            /**
             * 连接融云成功
             * @param userid 当前用户 id
             */
            @Override
            public void onSuccess(String userid) {

            }

            /**
             * 连接融云失败
             * @param errorCode 错误码
             */
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }
}
