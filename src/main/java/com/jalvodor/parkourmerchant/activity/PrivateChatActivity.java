/*
 * Runs a one-to-one chat screen whose title shows the other party's name and, while they type or
 * record, a typing notice. onCreate reads the title and target id from the launching intent's data
 * URI, fetching and URL-decoding the name from the server when the title is missing. It then
 * registers a typing listener that posts codes to mHandler and a connection listener that
 * reconnects or warns. The handler rewrites the title, and onDestroy removes both listeners. A
 * touch that ends on the activity itself hides the soft keyboard.
 */
package com.jalvodor.parkourmerchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.jalvodor.parkourmerchant.R;
import com.jalvodor.parkourmerchant.base.BaseApplication;
import com.jalvodor.parkourmerchant.network.RxRequestManager;
import com.jalvodor.parkourmerchant.utils.ToastUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.TypingMessage.TypingStatus;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Collection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 私聊聊天界面
 */
public class PrivateChatActivity extends AppCompatActivity {
    private TextView title;
    /**
     * The three message codes mHandler understands; each selects which suffix, if any, is added to
     * titleText.
     */
    public static final int SET_TARGET_ID_TITLE = 0;
    public static final int SET_TEXT_TYPING_TITLE = 1;
    public static final int SET_VOICE_TYPING_TITLE = 2;
    private String mTargetId;
    /**
     * The plain title text that typing notices are built from; while it is empty the handler
     * leaves the title untouched.
     */
    private String titleText;

    /**
     * Built on the looper of the thread constructing the activity, so title changes posted from
     * the IM listener run there; unknown codes are ignored but still reported as handled.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case SET_TARGET_ID_TITLE:
                    if (!TextUtils.isEmpty(titleText))
                        title.setText(titleText);
                    break;
                case SET_TEXT_TYPING_TITLE:
                    if (!TextUtils.isEmpty(titleText))
                        title.setText(titleText + "正在输入中");
                    break;
                case SET_VOICE_TYPING_TITLE:
                    if (!TextUtils.isEmpty(titleText))
                        title.setText(titleText + "正在录音中");
                    break;
                default:
                    break;
            }
            return true;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private_chat);
        Intent intent = getIntent();
        // The views are found before the early return, so the back button works even when the
        // intent carries no data; in that case no title is set and no listener is registered.
        initView();
        if (intent == null || intent.getData() == null) {
            return;
        }

        titleText = intent.getData().getQueryParameter("title");
        mTargetId = intent.getData().getQueryParameter("targetId");

        // The literal text "null" counts as a missing title, and the name is then looked up by
        // target id instead.
        if (TextUtils.isEmpty(titleText) || titleText.equals("null")) {
            BaseApplication.getInstance().queryUserById(mTargetId, RxRequestManager.getInstance().new AbstractNetCallBack() {
                @Override
                public void onSuccessResponse(String result) {
                    try {
                        JSONObject obj = new JSONObject(result);
                        int status = obj.optInt("status");
                        if(status == 1){
                            JSONObject res = obj.optJSONObject("result");
                            if(res == null)
                                return;
                            // The name arrives URL-encoded and is decoded as UTF-8, so for example
                            // a + in it becomes a space; storing it in titleText lets later typing
                            // notices use it.
                            String name = URLDecoder.decode(res.optString("name"),"utf-8");
                            titleText = name;
                            title.setText(name);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            title.setText(titleText);
        }

        RongIMClient.setTypingStatusListener(new RongIMClient.TypingStatusListener() {
            @Override
            public void onTypingStatusChanged(Conversation.ConversationType type, String targetId, Collection<TypingStatus> typingStatusSet) {
                // Events for other conversations are skipped; if the URI had no targetId,
                // mTargetId is null and no event matches.
                if (targetId.equals(mTargetId)) {
                    if (typingStatusSet.size() > 0) {
                        // Only the first status in the collection decides the notice; its content
                        // type is compared with the message tag names of TextMessage and
                        // VoiceMessage, and any other type leaves the title unchanged.
                        TypingStatus typingStatus = typingStatusSet.iterator().next();
                        String objectName = typingStatus.getTypingContentType();
                        MessageTag textTag = TextMessage.class.getAnnotation(MessageTag.class);
                        MessageTag voiceTag = VoiceMessage.class.getAnnotation(MessageTag.class);
                        //匹配对方正在输入的是文本消息还是语音消息
                        if (objectName.equals(textTag.value())) {
                            //显示“对方正在输入”
                            mHandler.sendEmptyMessage(SET_TEXT_TYPING_TITLE);
                        } else if (objectName.equals(voiceTag.value())) {
                            //显示“对方正在录音”
                            mHandler.sendEmptyMessage(SET_VOICE_TYPING_TITLE);
                        }
                    } else {
                        // An empty set means the other side stopped, so the plain title is
                        // restored.
                        mHandler.sendEmptyMessage(SET_TARGET_ID_TITLE);
                    }
                }
            }
        });

        // This listener is global to RongIM, so it replaces any earlier one until onDestroy clears
        // it.
        RongIM.setConnectionStatusListener(new MyConnectionStatusListener());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listeners hold this screen, so they go with it.
        RongIMClient.setTypingStatusListener(null);
        RongIM.setConnectionStatusListener(null);
    }


    /*
     * 监听连接状态
     * */
    private class MyConnectionStatusListener implements RongIMClient.ConnectionStatusListener {
        @Override
        public void onChanged(ConnectionStatus connectionStatus) {
            switch (connectionStatus) {

                case DISCONNECTED://断开连接。

                    // A disconnect triggers an immediate reconnect with the stored token and no
                    // result callback; statuses not listed here are ignored.
                    RongIM.connect(BaseApplication.getSharedHelper().getValue("Rong_token"), null);
                    break;
                case KICKED_OFFLINE_BY_OTHER_CLIENT://用户账户在其他设备登录，本机会被踢掉线
                    ToastUtils.getInstance().showToast("账户在其他设备登录");
                    break;
                case NETWORK_UNAVAILABLE://网络不可用
                    ToastUtils.getInstance().showToast("网络不可用");
                    break;
            }
        }
    }

    private void initView() {

        title = findViewById(R.id.textview_centertitle);
        findViewById(R.id.linearlayout_left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches that no view consumed arrive here; when the finger lifts and some view has
        // focus, the keyboard is hidden and whether that worked is returned.
        if (getCurrentFocus() != null && event.getAction() == MotionEvent.ACTION_UP) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }
}
