package com.jalvodor.parkourmerchant;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvodor.parkourmerchant.base.AppManager;
import com.jalvodor.parkourmerchant.base.BaseApplication;
import com.jalvodor.parkourmerchant.entity.LoginData;
import com.jalvodor.parkourmerchant.network.RxRequestManager;
import com.jalvodor.parkourmerchant.print.CheckPrinterConnectService;
import com.jalvodor.parkourmerchant.utils.ButtonUtils;
import com.jalvodor.parkourmerchant.utils.TokenUtils;
import com.jalvodor.parkourmerchant.wxapi.WxHelper;
import com.alibaba.fastjson.JSON;
import com.yancy.gallerypick.GalleryPickActivity;

import cn.jpush.android.api.JPushInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.Callable;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.Backend;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Starts the backend stand-in once, points the app at it, and helps drive the screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static Backend backend;

    @Before
    public void pointAppAtBackend() throws IOException {
        if (backend == null) {
            backend = Backend.start(new File("stubs/seed.json"));
        }
        backend.reset();
        System.setProperty(RxRequestManager.BASE_URL_SETTING, backend.apiUrl());
        System.setProperty(WxHelper.HOST_SETTING, backend.wechatUrl());
        System.setProperty(TokenUtils.HOST_SETTING, backend.chatUrl());
        System.setProperty(JPushInterface.HOST_SETTING, backend.pushUrl());
        AppManager.getAppManager().finishAllActivity();
        CheckPrinterConnectService.gpService = null;
        CheckPrinterConnectService.connectStatus = 0;
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        ButtonUtils.isFastDoubleClick(0); // the fake clock restarts: forget an earlier test's last tap
    }

    /**
     * Lets the replies and images still on their way land while this test's app stands: what a
     * background thread posts to the main looper later runs in the next test's setup, before it has
     * an application.
     */
    @After
    public void settleAtEnd() throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        main.idle();
        long quietUntil = System.currentTimeMillis() + 300, end = quietUntil + 4700;
        while (System.currentTimeMillis() < Math.min(quietUntil, end)) {
            Thread.sleep(10);
            if (!main.isIdle() || backend.busy()) {
                main.idle();
                quietUntil = System.currentTimeMillis() + 300;
            }
        }
    }

    protected void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds, as replies from the stand-in arrive. */
    protected void waitFor(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                if (Boolean.TRUE.equals(condition.call())) return;
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
        fail("timed out waiting for " + what);
    }

    protected void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits for the app to start the given screen, passing over other intents, and returns its intent. */
    protected Intent started(Class<?> screen) {
        final Intent[] found = new Intent[1];
        waitFor("start of " + screen.getSimpleName(), () -> {
            Intent next;
            while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Grants what the screen asked for, as a user tapping "allow" does. */
    protected void grantRequestedPermissions(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(app()).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(app(), type));
    }

    /** Logs the shop in at the stand-in and keeps the session the way the login screen does. */
    protected LoginData loginAs(String shopNo) throws IOException {
        String json = post("Shop/login", "shop_no", shopNo, "password", "123456");
        LoginData login = JSON.parseObject(json, LoginData.class);
        BaseApplication.getInstance().saveUserInfo(login);
        BaseApplication.getSharedHelper().setValue("shop_no", shopNo);
        BaseApplication.getSharedHelper().setValue("login_token", login.getResult().getToken());
        BaseApplication.getSharedHelper().setValue("login_id", login.getResult().getId());
        BaseApplication.getSharedHelper().setValue("login_type", login.getResult().getType());
        return login;
    }

    /** A form POST to the stand-in's app API, as another client would make it. */
    protected String post(String path, String... keyValues) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < keyValues.length; i += 2) form.add(keyValues[i], keyValues[i + 1]);
        Request request = new Request.Builder().url(backend.apiUrl() + path).post(form.build()).build();
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    /** Lets an earlier tap's debounce pass, then taps the view. */
    protected void click(Activity screen, int id) {
        idleMainLooper();
        screen.findViewById(id).performClick();
    }

    protected static void fill(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A finger pressing the middle of the view, moving dy in steps and letting go. */
    protected static void drag(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, y + dy * i / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** The first view under root whose text is the given one. */
    protected static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Plays the phone's gallery for the picker the screen opened: picks a real small PNG (needs NATIVE graphics). */
    protected void pickFromGallery() throws IOException {
        Activity gallery = launch(GalleryPickActivity.class, started(GalleryPickActivity.class));
        Intent pick = shadowOf(gallery).getNextStartedActivityForResult().intent;
        File png = new File(app().getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 80, 40));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(gallery).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    }
}
