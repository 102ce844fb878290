/*
 * Runs WeChat's two OAuth GET requests on OkHttp's threads: getWxTokenWithnet trades an auth code
 * for an access token, and getWxUserInfoNet then takes that token and the openid to fetch the
 * profile. Each reply goes through answer, which posts to the main looper so callbacks may touch
 * views. A reply is a failure when it is not a JSON object or carries a non-zero errcode;
 * otherwise the raw text is passed on.
 */
package com.jalvodor.parkourmerchant.wxapi;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** WeChat's OAuth calls: an auth code for an access token, the token for the user's info. */
public class WxHelper {
    /** System property that points the OAuth calls at another host. */
    public static final String HOST_SETTING = "wechat.api.url";
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /** Answers on the main thread: the reply's JSON, or why it failed. */
    public interface IwxCallback {
        void onSuccess(String json);

        void onError(String error);
    }

    /**
     * HttpUrl's builder percent-encodes each parameter, so a code or secret holding reserved
     * characters arrives intact.
     */
    public static void getWxTokenWithnet(String appId, String secret, String code, IwxCallback callback) {
        get(HttpUrl.parse(host() + "sns/oauth2/access_token").newBuilder()
                .addQueryParameter("appid", appId)
                .addQueryParameter("secret", secret)
                .addQueryParameter("code", code)
                .addQueryParameter("grant_type", "authorization_code").build(), callback);
    }

    public static void getWxUserInfoNet(String accessToken, String openid, IwxCallback callback) {
        get(HttpUrl.parse(host() + "sns/userinfo").newBuilder()
                .addQueryParameter("access_token", accessToken)
                .addQueryParameter("openid", openid).build(), callback);
    }

    private static String host() {
        // The API path is appended directly, so a host set through the property must end with a
        // slash.
        return System.getProperty(HOST_SETTING, "https://api.weixin.qq.com/");
    }

    private static void get(HttpUrl url, final IwxCallback callback) {
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                answer(callback, null, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String json = response.body().string();
                    JSONObject object = new JSONObject(json);
                    // Example: {"errcode":5,"errmsg":"bad"} goes to onError with "bad";
                    // {"errcode":0} or a reply with no errcode goes to onSuccess with the unparsed
                    // text.
                    if (object.has("errcode") && object.optInt("errcode") != 0) {
                        answer(callback, null, object.optString("errmsg"));
                    } else {
                        answer(callback, json, null);
                    }
                } catch (Exception e) {
                    // A body that is not a JSON object lands here; the exception message, possibly
                    // null, is what onError receives.
                    answer(callback, null, e.getMessage());
                }
            }
        });
    }

    private static void answer(final IwxCallback callback, final String json, final String error) {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                // A non-null json decides success, so exactly one of onSuccess and onError runs
                // for each request.
                if (json != null) {
                    callback.onSuccess(json);
                } else {
                    callback.onError(error);
                }
            }
        });
    }
}
