package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Plain stand-in for the JPush push service's client (cn.jpush.android.api). init asks the push
 * server that the setting "jpush.api.url" names (here the backend stand-in) for a registration id,
 * then fetches every few seconds the messages waiting for it; the id and each message reach the
 * app's receiver as broadcasts to the app's package, under the app's push-message permission.
 */
public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    /** System property that points the push client at its server (tests, the start command). */
    public static final String HOST_SETTING = "jpush.api.url";
    private static final long POLL_MS = 3000;
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The application the client runs for: a poll of an earlier one stops. */
    private static Context running;

    /** Starts the client: it connects a moment later, then keeps polling while this application runs. */
    public static void init(Context context) {
        final Context app = context.getApplicationContext();
        running = app;
        MAIN.postDelayed(new Runnable() { public void run() { poll(app); } }, POLL_MS);
    }

    private static void poll(final Context app) {
        if (app != running) return;
        final SharedPreferences prefs = app.getSharedPreferences("jpush", Context.MODE_PRIVATE);
        final String id = prefs.getString("registration_id", "");
        String host = System.getProperty(HOST_SETTING, "http://push-service.example/");
        final Runnable next = new Runnable() { public void run() { poll(app); } };
        Request request;
        try {
            request = new Request.Builder().url(host + (id.isEmpty() ? "register" : "messages"))
                    .post(new FormBody.Builder().add("registration_id", id).build()).build();
        } catch (IllegalArgumentException e) {
            MAIN.postDelayed(next, POLL_MS);
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.postDelayed(next, POLL_MS);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int code = response.code();
                final String body = response.body().string();
                MAIN.post(new Runnable() {
                    public void run() {
                        if (app != running) return;
                        try {
                            JSONObject reply = new JSONObject(body);
                            if (id.isEmpty() && code == 200) {
                                String got = reply.getString("registration_id");
                                prefs.edit().putString("registration_id", got).apply();
                                deliver(app, new Intent(ACTION_REGISTRATION_ID).putExtra(EXTRA_REGISTRATION_ID, got));
                            } else if (code == 404) {
                                prefs.edit().remove("registration_id").apply(); // the server forgot it
                            } else if (code == 200) {
                                JSONArray messages = reply.getJSONArray("messages");
                                for (int i = 0; i < messages.length(); i++) {
                                    deliver(app, new Intent(ACTION_MESSAGE_RECEIVED).putExtra(EXTRA_MESSAGE, messages.getString(i)));
                                }
                            }
                        } catch (Exception e) {
                            // not the push server's answer: ask again at the next poll
                        }
                        MAIN.postDelayed(next, POLL_MS);
                    }
                });
            }
        });
    }

    private static void deliver(Context app, Intent intent) {
        app.sendBroadcast(intent.setPackage(app.getPackageName()), app.getPackageName() + ".permission.JPUSH_MESSAGE");
    }
}
