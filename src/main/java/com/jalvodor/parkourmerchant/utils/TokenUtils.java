/*
 * Asks the chat server for a token with an asynchronous form POST and, when the reply holds a
 * non-empty token, stores it in shared preferences and connects the chat client, both on the main
 * thread. requestToken returns at once and gives the caller no result; failed requests and
 * unreadable replies are only logged.
 */
package com.jalvodor.parkourmerchant.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.jalvodor.parkourmerchant.base.BaseApplication;

import org.json.JSONObject;

import java.io.IOException;

import io.rong.imkit.RongIM;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Gets the chat service's token for a user, keeps it as "Rong_token" and connects with it. */
public class TokenUtils {
    /** System property that points the chat-token requests at another host. */
    public static final String HOST_SETTING = "chat.token.url";
    private static final TokenUtils INSTANCE = new TokenUtils();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static TokenUtils getInstance() {
        return INSTANCE;
    }

    public void requestToken(Context context, String userId, String name, String portraitUri) {
        // userId must be non-null, since FormBody.Builder.add throws on a null value; name and
        // portraitUri fall back to empty strings for that reason.
        FormBody body = new FormBody.Builder()
                .add("userId", userId)
                .add("name", name == null ? "" : name)
                .add("portraitUri", portraitUri == null ? "" : portraitUri)
                .build();
        // A set system property replaces the default host; the request path is appended directly,
        // so the host must end with a slash.
        String host = System.getProperty(HOST_SETTING, "http://api-cn.ronghub.com/");
        client.newCall(new Request.Builder().url(host + "user/getToken.json").post(body).build())
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        DebugModel.logNormal("chat token failed: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            // optString returns an empty string when the reply has no token field,
                            // which the next line turns into a silent return.
                            final String token = new JSONObject(response.body().string()).optString("token");
                            if (TextUtils.isEmpty(token)) return;
                            // Storing and connecting are posted to the main looper rather than run
                            // on OkHttp's callback thread.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    BaseApplication.getSharedHelper().setValue("Rong_token", token);
                                    RongIM.connect(token, null);
                                }
                            });
                        } catch (Exception e) {
                            DebugModel.logNormal("chat token reply unreadable: " + e.getMessage());
                        }
                    }
                });
    }
}
