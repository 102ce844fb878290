/*
 * Covers launch routing, password login and leaving the app. The guide screen asks for
 * permissions, checks the version and the network, then opens login or main depending on whether a
 * login is stored. Password login stores the session. Denied permissions and a forced update end
 * in System.exit, as does a double back press. Because System.exit would stop the test JVM, those
 * paths run inside refusingExit, which installs a SecurityManager that records the exit request in
 * exitAsked and throws instead. Each test sets up backend version data and connectivity before
 * launching to pick its path.
 */
package com.jalvodor.parkourmerchant;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvodor.parkourmerchant.activity.FirstGuidActivity;
import com.jalvodor.parkourmerchant.activity.LoginActivity;
import com.jalvodor.parkourmerchant.base.BaseApplication;
import com.jalvodor.parkourmerchant.network.RxRequestManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J01 launch, J02 password login, J14 double back. */
public class LaunchLoginTest extends AppTestBase {
    /**
     * Set by checkExit when code under test calls System.exit. It is a field so that lambdas and
     * later assertions can read it, and JUnit's new instance for each test means it starts false
     * every time.
     */
    private final AtomicBoolean exitAsked = new AtomicBoolean();

    /** Runs the steps with System.exit refused (and noted), as it would end the test JVM. */
    @SuppressWarnings("removal")
    private void refusingExit(Runnable steps) {
        // The previous manager is restored in finally, so later code runs under it even when the
        // steps fail.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Both checkPermission overloads allow everything, so exit is the only action refused.
            // Left to the default SecurityManager, ordinary operations could be denied.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                // Records the request before throwing, so the test still knows about it when the
                // SecurityException is caught and swallowed on the way up.
                exitAsked.set(true);
                throw new SecurityException("exit " + status);
            }
        });
        try {
            steps.run();
        } finally {
            System.setSecurityManager(previous);
        }
    }

    private static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void launchWithoutStoredLoginGoesToLogin() {
        FirstGuidActivity guide = launch(FirstGuidActivity.class);
        // The guide goes no further until its permission request is answered with grants.
        grantRequestedPermissions(guide);
        started(LoginActivity.class);
    }

    @Test
    public void launchWithStoredLoginGoesToMain() throws Exception {
        loginAs("shop01");
        FirstGuidActivity guide = launch(FirstGuidActivity.class);
        grantRequestedPermissions(guide);
        started(MainActivity.class);
    }

    @Test
    public void refusedVersionCheckAndTokenWithoutUserGoOnlyToLogin() {
        // A withdrawn version and a token without a stored login id must still route to login, and
        // to login alone.
        backend.withdrawVersion();
        BaseApplication.getSharedHelper().setValue("login_token", "left-over");
        grantRequestedPermissions(launch(FirstGuidActivity.class));
        List<String> opened = new ArrayList<>();
        waitFor("the login screen", () -> {
            Intent next;
            // Drains every started intent so far and keeps the class names. Any screen opened
            // before login would show up in the list, which the final assert requires to hold
            // exactly one entry.
            while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null) opened.add(next.getComponent().getClassName());
            }
            return opened.contains(LoginActivity.class.getName());
        });
        assertEquals(Collections.singletonList(LoginActivity.class.getName()), opened);
    }

    @Test
    public void passwordLoginStoresSessionAndOpensMain() {
        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.ed_login_accout)).setText("shop01");
        ((EditText) login.findViewById(R.id.ed_login_password)).setText("123456");
        ((Button) login.findViewById(R.id.ben_login)).performClick();
        started(MainActivity.class);
        // shop01 is stored as login id "1" with a non-empty token and no stored password. The chat
        // token arrives later, so it is waited for.
        assertEquals("1", BaseApplication.getSharedHelper().getValue("login_id"));
        assertFalse(BaseApplication.getSharedHelper().getValue("login_token").isEmpty());
        assertNull(BaseApplication.getSharedHelper().getValue("password"));
        waitFor("the chat token", () -> BaseApplication.getSharedHelper().getValue("Rong_token") != null);
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.ed_login_accout)).setText("shop01");
        ((EditText) login.findViewById(R.id.ed_login_password)).setText("wrong");
        login.findViewById(R.id.ben_login).performClick();
        // Waits for any toast first, then requires it to carry the server's message, and no token
        // may have been stored.
        waitFor("a failure toast", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(BaseApplication.getSharedHelper().getValue("login_token"));
    }

    @Test
    public void forcedUpdateOpensDownloadAndExits() {
        // Version "2.0" with flag "1" is a forced update: the button row is INVISIBLE and the
        // dialog cannot be cancelled.
        backend.publishVersion("2.0", "1", "必须升级到2.0", "http://127.0.0.1/app-2.0.apk");
        refusingExit(() -> {
            FirstGuidActivity guide = launch(FirstGuidActivity.class);
            grantRequestedPermissions(guide);
            waitFor("the update dialog", () -> latestDialog() != null && latestDialog().isShowing());
            View content = latestDialog().getWindow().getDecorView();
            assertEquals("必须升级到2.0", ((TextView) content.findViewById(R.id.text_must_name)).getText().toString());
            assertEquals(View.INVISIBLE, content.findViewById(R.id.linear_btn).getVisibility());
            assertFalse(shadowOf(latestDialog()).isCancelable());
            // The exit comes after the download is opened, so once exit is asked, the next started
            // activity is the ACTION_VIEW for the APK URL.
            waitFor("exit after the download opens", exitAsked::get);
            Intent download = shadowOf(app()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, download.getAction());
            assertEquals("http://127.0.0.1/app-2.0.apk", download.getDataString());
        });
    }

    @Test
    public void optionalUpdateSkipNoNetworkAndNetworkErrorGoOnToRouting() {
        // Flag "0" makes the update optional: the dialog shows the app's update_question string,
        // and declining goes on to login.
        backend.publishVersion("2.0", "0", "可选升级", "http://127.0.0.1/app-2.0.apk");
        FirstGuidActivity guide = launch(FirstGuidActivity.class);
        grantRequestedPermissions(guide);
        waitFor("the update dialog", () -> latestDialog() != null && latestDialog().isShowing());
        assertEquals(guide.getString(R.string.update_question), ((TextView) latestDialog().findViewById(R.id.text_must_name)).getText().toString());
        latestDialog().findViewById(R.id.button_update_negative).performClick();
        started(LoginActivity.class);

        // Clears the recorded dialogs, so latestDialog() refers only to the ones shown from here
        // on.
        ShadowDialog.reset();
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network makes the guide see no connection and ask about settings.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        FirstGuidActivity offline = launch(FirstGuidActivity.class);
        waitFor("the no-network dialog", () -> latestDialog() != null
                && findText(latestDialog().getWindow().getDecorView(), "当前检测没有网络是否前往设置?") != null);
        Dialog asked = latestDialog();
        // Positive opens the wireless settings for a result. Returning with RESULT_CANCELED runs
        // the check again, which must show a new dialog, not the one already answered.
        asked.findViewById(R.id.button_update_positive).performClick();
        ShadowActivity.IntentForResult settings = shadowOf(offline).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, settings.intent.getAction());
        shadowOf(offline).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        waitFor("the check again on return", () -> latestDialog() != asked && latestDialog().isShowing()
                && findText(latestDialog().getWindow().getDecorView(), "当前检测没有网络是否前往设置?") != null);
        latestDialog().findViewById(R.id.button_update_negative).performClick();
        started(LoginActivity.class);

        // Restores the network but points requests at an unreachable port; after the network-error
        // toast, routing still reaches login.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        System.setProperty(RxRequestManager.BASE_URL_SETTING, "http://127.0.0.1:1/");
        launch(FirstGuidActivity.class);
        waitForToast("网络错误，请稍后重试！");
        started(LoginActivity.class);
    }

    @Test
    public void deniedPermissionsOfferSettingsThenExit() {
        FirstGuidActivity guide = launch(FirstGuidActivity.class);
        ShadowActivity.PermissionsRequest request = shadowOf(guide).getLastRequestedPermission();
        // Answers the permission request with every permission denied, through the activity's own
        // callback.
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        guide.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        // The settings prompt is a dialog fragment added under the tag "splashactivity".
        waitFor("the settings prompt", () -> guide.getFragmentManager().findFragmentByTag("splashactivity") != null);
        Dialog prompt = ((DialogFragment) guide.getFragmentManager().findFragmentByTag("splashactivity")).getDialog();
        assertEquals("是否前往设置权限?", ((TextView) prompt.findViewById(R.id.content_tv)).getText().toString());
        refusingExit(() -> {
            // Positive opens the app's details settings and then calls System.exit. The refused
            // exit's exception surfaces through the click and is caught here.
            try {
                prompt.findViewById(R.id.hintdialog_positive).performClick();
            } catch (SecurityException expected) {
                // System.exit refused
            }
        });
        assertTrue(exitAsked.get());
        Intent settings = shadowOf(app()).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // The settings intent targets this app through a "package:" URI.
        assertEquals("package:" + app().getPackageName(), settings.getDataString());
    }

    @Test
    public void emptyFieldsAreRefusedAndBackTwiceLeavesTheApp() {
        LoginActivity login = launch(LoginActivity.class);
        login.findViewById(R.id.ben_login).performClick();
        // With both fields empty the account is asked for first; the password is asked for only
        // once an account is entered.
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.ed_login_accout)).setText("shop01");
        // Runs pending main-looper tasks before the second click.
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.ben_login).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        refusingExit(() -> {
            // The first back press only shows the exit_comint toast. The second asks for exit and
            // finishes the screen.
            login.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertEquals(login.getString(R.string.exit_comint), ShadowToast.getTextOfLatestToast());
            assertFalse(exitAsked.get());
            try {
                login.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            } catch (SecurityException expected) {
                // System.exit refused
            }
            assertTrue(exitAsked.get());
            assertTrue(login.isFinishing());
        });
    }
}
