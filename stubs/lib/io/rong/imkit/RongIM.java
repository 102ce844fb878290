package io.rong.imkit;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;

/**
 * Stand-in for the RongCloud chat service's kit (io.rong.imkit), without any network: a non-empty
 * token connects as the user it names (the part before the first ':'), logout disconnects, and
 * every change of the connection status goes to the status listener. Callbacks run on the main
 * thread. A private chat is opened as rong://<package>/conversation/private?targetId=..&title=..
 */
public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    private static RongIMClient.ConnectionStatusListener connectionStatusListener;
    private static ConnectionStatus status = ConnectionStatus.DISCONNECTED;

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /** callback may be null. */
    public static void connect(final String token, final RongIMClient.ConnectCallback callback) {
        onMain(new Runnable() {
            @Override
            public void run() {
                if (token == null || token.isEmpty()) {
                    if (callback != null) callback.onTokenIncorrect();
                    return;
                }
                int colon = token.indexOf(':');
                String userId = colon > 0 ? token.substring(0, colon) : token;
                setStatus(ConnectionStatus.CONNECTING);
                setStatus(ConnectionStatus.CONNECTED);
                if (callback != null) callback.onSuccess(userId);
            }
        });
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    public ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        Uri uri = new Uri.Builder().scheme("rong").authority(context.getPackageName())
                .appendPath("conversation").appendPath("private")
                .appendQueryParameter("targetId", targetId == null ? "" : targetId)
                .appendQueryParameter("title", title == null ? "" : title)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName());
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("RongIM", "no screen for " + uri, e);
        }
    }

    public void logout() {
        onMain(new Runnable() {
            @Override
            public void run() {
                setStatus(ConnectionStatus.DISCONNECTED);
            }
        });
    }

    private static void setStatus(ConnectionStatus next) {
        if (status == next) return;
        status = next;
        if (connectionStatusListener != null) connectionStatusListener.onChanged(next);
    }

    private static void onMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
