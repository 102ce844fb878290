/*
 * Robolectric tests that log a shop in over HTTP, open MainActivity, tap a drawer row and drive
 * the screen it starts: account security, shop settings and personal details. Each compares what
 * the screen shows with the seeded backend data and checks what the screen saves back. Logout is
 * checked from three of the screens through one helper, which requires the stored token to be
 * cleared and the login screen to open. fromDrawer and confirmLogout enforce the needed order: log
 * in before building any screen, and open the logout dialog before confirming it.
 */
package com.jalvodor.parkourmerchant;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.widget.EditText;
import android.widget.TimePicker;

import com.alibaba.fastjson.JSON;
import com.jalvodor.parkourmerchant.activity.AccountSecurityActivity;
import com.jalvodor.parkourmerchant.activity.ChangePassWordActivity;
import com.jalvodor.parkourmerchant.activity.LoginActivity;
import com.jalvodor.parkourmerchant.activity.PersonInfoActivity;
import com.jalvodor.parkourmerchant.activity.PersonageDetailsActivity;
import com.jalvodor.parkourmerchant.base.BaseApplication;
import com.jalvodor.parkourmerchant.entity.PersonRateData;
import com.jalvodor.parkourmerchant.network.RxRequestManager;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J11 account security, J12 shop settings, J13 personal details: reached from the main screen's drawer. */
public class AccountTest extends AppTestBase {

    /** Logs the shop in, opens the main screen and the screen behind the drawer row. */
    private <T extends Activity> T fromDrawer(String shopNo, int row, Class<T> screen) throws Exception {
        // loginAs stores the session first, so MainActivity is built already logged in.
        loginAs(shopNo);
        launch(MainActivity.class).findViewById(row).performClick();
        // Under Robolectric the drawer tap only records a start intent; started waits for it, and
        // the screen is built from that same intent, extras included.
        return launch(screen, started(screen));
    }

    /** Confirms the logout dialog; the session is gone and the login screen opens. */
    private void confirmLogout() {
        // Connecting the chat client first lets the tests see logout leave it DISCONNECTED rather
        // than never connected.
        RongIM.connect("1B:chat", null);
        // The confirm button is found by its text among the views of the newest dialog, not by id.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertEquals("退出登录成功!", ShadowToast.getTextOfLatestToast());
        assertEquals("", BaseApplication.getSharedHelper().getValue("login_token"));
        // started fails the test if LoginActivity is not started within ten seconds.
        started(LoginActivity.class);
    }

    @Test
    public void accountSecurityAutoAcceptChangePasswordAndLogout() throws Exception {
        Activity security = fromDrawer("shop01", R.id.linear_main_my_accountsecurity, AccountSecurityActivity.class);
        // The seeded shop starts with auto-accept off; choosing row 0 of the dialog must change
        // both the label and the stored autoAccept flag.
        assertEquals("否", text(security, R.id.tv_autoAccept));
        click(security, R.id.layout_auto_accept);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("是", text(security, R.id.tv_autoAccept));
        assertTrue((boolean) BaseApplication.getSharedHelper().getValue("autoAccept", false));

        // The change-password row only has to start ChangePassWordActivity; the test stays on the
        // security screen and goes on to log out.
        click(security, R.id.relativelayout_change_password);
        started(ChangePassWordActivity.class);
        click(security, R.id.btn_layout);
        confirmLogout();
        // Logging out from this screen must also disconnect the chat client that confirmLogout
        // connected.
        assertEquals(RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED, RongIM.getInstance().getCurrentConnectionStatus());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shopSettingsLoadEditAvatarHoursAndSave() throws Exception {
        PersonInfoActivity info = fromDrawer("shop01", R.id.linear_main_my_setting, PersonInfoActivity.class);
        // The settings arrive asynchronously, so the test waits for the seeded name before reading
        // the other fields.
        waitFor("the shop's settings", () -> "王明".equals(text(info, R.id.ed_name)));
        assertEquals("shop01", text(info, R.id.text_account));
        assertEquals("09:00-21:00", text(info, R.id.ed_business_time));

        click(info, R.id.ed_business_time);
        // Running the looper lets the time-picker dialog fragment attach before it is looked up by
        // its tag.
        idleMainLooper();
        Dialog dialog = ((DialogFragment) info.getFragmentManager().findFragmentByTag("timepicker")).getDialog();
        TimePicker start = dialog.findViewById(R.id.timepicker_start), end = dialog.findViewById(R.id.timepicker_end);
        start.setHour(8);
        start.setMinute(5);
        String hours = String.format("08:05-%02d:%02d", end.getHour(), end.getMinute()); // the end as shown, untouched
        dialog.findViewById(R.id.hintdialog_positive).performClick();
        // Only the start was changed, so a start of 8:05 and an end of 21:00 must show as
        // 08:05-21:00.
        assertEquals(hours, text(info, R.id.ed_business_time));

        click(info, R.id.images_head);
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册中选择").performClick();
        pickFromGallery();
        // The upload counts as done once the screen's recorded cover points under the backend's
        // files/up path instead of the local PNG.
        waitFor("the avatar upload", () -> OnboardingTest.uploadedCover(info).startsWith(backend.baseUrl() + "files/up"));

        ((EditText) info.findViewById(R.id.ed_ic_card_number)).setText("");
        // An empty ID-card number must be refused with a toast instead of being saved.
        click(info, R.id.linear_main_title_right);
        assertEquals("请输入身份证号信息", ShadowToast.getTextOfLatestToast());
        ((EditText) info.findViewById(R.id.ed_ic_card_number)).setText("110101199003075678");
        click(info, R.id.linear_main_title_right);
        waitForToast("修改信息成功!");
        // The saved record is checked field by field: the new hours, the ID-card number and the
        // uploaded cover.
        assertEquals(hours, backend.shop("shop01").get("business_time").getAsString());
        assertEquals("110101199003075678", backend.shop("shop01").get("id_card").getAsString());
        assertTrue(backend.shop("shop01").get("cover").getAsString().startsWith(backend.baseUrl() + "files/up"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shopSettingsSaveAfterFailedLoadAndUpload() throws Exception {
        loginAs("shop01");
        // Changing the base URL after login lets login succeed while the screen's own load and
        // avatar upload fail with the network-error toast.
        System.setProperty(RxRequestManager.BASE_URL_SETTING, "http://127.0.0.1:1/");
        PersonInfoActivity info = launch(PersonInfoActivity.class);
        waitForToast("网络错误，请稍后重试！");
        // Clearing toasts makes the next wait match the upload's failure toast, not the one left
        // over from the load.
        ShadowToast.reset();
        click(info, R.id.images_head);
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册中选择").performClick();
        pickFromGallery();
        waitForToast("网络错误，请稍后重试！");
        assertEquals("null", OnboardingTest.uploadedCover(info)); // the picked file's path is never the cover

        // Restoring the base URL shows that saving still works after both failures, once the
        // required fields are typed in by hand, since nothing was loaded.
        System.setProperty(RxRequestManager.BASE_URL_SETTING, backend.apiUrl());
        fill(info, R.id.ed_ic_card_number, "110101199003075678");
        fill(info, R.id.ed_phone, "13800138001");
        fill(info, R.id.ed_bank_card_number, "6222020200112345678");
        fill(info, R.id.ed_start_price, "15");
        click(info, R.id.linear_main_title_right);
        waitForToast("修改信息成功!");
    }

    @Test
    public void shopSettingsLogout() throws Exception {
        // A second shop number checks logout from the settings screen.
        Activity info = fromDrawer("market01", R.id.linear_main_my_setting, PersonInfoActivity.class);
        click(info, R.id.ben_login);
        confirmLogout();
        // Logout must also drop the in-memory user info, not just the stored token.
        assertNull(BaseApplication.getInstance().getUserinfoData());
    }

    @Test
    public void personalDetailsShowHeadRatesAndLogout() throws Exception {
        Activity details = fromDrawer("shop01", R.id.linear_look_head_details, PersonageDetailsActivity.class);
        waitFor("the name", () -> "王明".equals(text(details, R.id.text_details_name)));
        assertEquals("13800138001", text(details, R.id.text_details_name_phone));
        // The expected rates come from calling Shop/rate directly with the logged-in token, so the
        // test compares against whatever the backend returns rather than fixed numbers.
        PersonRateData.ResultBean rate = JSON.parseObject(post("Shop/rate", "token",
                BaseApplication.getSharedHelper().getValue("login_token")), PersonRateData.class).getResult();
        waitFor("the rates", () -> rate.getCustomer_ratio().equals(text(details, R.id.text_satisfaction_rate)));
        assertEquals(rate.getTime_ratio(), text(details, R.id.text_send_rate));
        // order_num is compared in string form, so 12 must show as "12".
        assertEquals(rate.getOrder_num() + "", text(details, R.id.text_send_num));

        click(details, R.id.ben_details_sign_out);
        confirmLogout();
        assertEquals(RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED, RongIM.getInstance().getCurrentConnectionStatus());
    }
}
