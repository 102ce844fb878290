package com.sctengsen.sent.basic.basenetwork;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stand-in for the private basic library's request base (com.sctengsen.sent.basic): form POSTs and
 * multipart uploads to getBaseUrl() + path through OkHttp, the reply body or the failure handed
 * to the observer on the main thread.
 */
public abstract class RxRequestNet {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected Context m_context;

    public abstract String getBaseUrl();

    /** Posts the map as form fields to getBaseUrl() + path. */
    protected void requestPost(Context context, String path, Map<String, String> params,
                               ObserverImpInterface<String, String> observer) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getValue() != null) form.add(e.getKey(), e.getValue());
            }
        }
        enqueue(context, path, form.build(), observer);
    }

    /** Posts the file under fileKey, with the map as further fields, to getBaseUrl() + path. */
    protected void requestUpload(Context context, String path, String fileKey, File file,
                                 Map<String, String> params, ObserverImpInterface<String, String> observer) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        body.addFormDataPart(fileKey, file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getValue() != null) body.addFormDataPart(e.getKey(), e.getValue());
            }
        }
        enqueue(context, path, body.build(), observer);
    }

    private void enqueue(Context context, String path, RequestBody body,
                         final ObserverImpInterface<String, String> observer) {
        if (context != null) m_context = context.getApplicationContext();
        Request request;
        try {
            request = new Request.Builder().url(getBaseUrl() + path).post(body).build();
        } catch (final IllegalArgumentException e) {
            MAIN.post(new Runnable() { public void run() { observer.onError(e); } });
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                MAIN.post(new Runnable() { public void run() { observer.onError(e); } });
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    final String text = response.body().string();
                    MAIN.post(new Runnable() { public void run() { observer.onNext(text); } });
                } catch (final IOException e) {
                    MAIN.post(new Runnable() { public void run() { observer.onError(e); } });
                } finally {
                    response.close();
                }
            }
        });
    }
}
