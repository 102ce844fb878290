/*
 * Walks the password screens through their field checks, in the order they fire, and then through
 * the backend's answer. Toasts raised before any request are read at once with ShadowToast, while
 * those that depend on the backend are awaited with waitForToast. Each test ends by reading the
 * stored password back from the backend.
 */
package com.jalvodor.parkourmerchant;

import android.app.Activity;

import com.jalvodor.parkourmerchant.activity.ChangePassWordActivity;
import com.jalvodor.parkourmerchant.activity.ForgetPasswordActivity;
import com.jalvodor.parkourmerchant.activity.LoginActivity;
import com.jalvodor.parkourmerchant.activity.UpdatePasswordActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J09 forgotten password, J10 change password (both forms). */
public class PasswordTest extends AppTestBase {

    private String password(String shopNo) {
        // Reads the password stored for the shop in the test backend, which proves a change
        // reached it.
        return backend.shop(shopNo).get("password").getAsString();
    }

    @Test
    public void forgottenPasswordWithItsChecks() {
        click(launch(LoginActivity.class), R.id.text_forget_password);
        Activity forget = launch(ForgetPasswordActivity.class, started(ForgetPasswordActivity.class));
        // An empty form fails first on the ID card. With every field filled, the six-digit phone
        // is the next check to fail.
        click(forget, R.id.ben_login);
        assertEquals("请输入经营者的身份证号码", ShadowToast.getTextOfLatestToast());
        fill(forget, R.id.ed_id_card_number, "110101199003071234");
        fill(forget, R.id.ed_phone, "138001");
        fill(forget, R.id.ed_bank_card_number, "6222020200112345678");
        fill(forget, R.id.ed_new_password, "654321");
        click(forget, R.id.ben_login);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // A well-formed phone that doesn't match the shop passes the form but is refused by the
        // backend. The matching phone succeeds, closes the screen and stores 654321.
        fill(forget, R.id.ed_phone, "13800138002");
        click(forget, R.id.ben_login);
        waitForToast("身份证号、手机号或银行卡号与店铺信息不符");
        fill(forget, R.id.ed_phone, "13800138001");
        click(forget, R.id.ben_login);
        waitForToast("修改密码成功");
        assertTrue(forget.isFinishing());
        assertEquals("654321", password("shop01"));
    }

    @Test
    public void changePasswordWithItsChecks() throws Exception {
        loginAs("shop01");
        Activity change = launch(ChangePassWordActivity.class);
        // The checks run in this order: old password, second new password, then whether the two
        // new ones match. A wrong old password passes them all and is refused only by the backend.
        click(change, R.id.button_submit);
        assertEquals("请输入旧密码", ShadowToast.getTextOfLatestToast());
        fill(change, R.id.edittext_oldpassword, "000000");
        fill(change, R.id.edittext_newpassword_one, "abcdef");
        click(change, R.id.button_submit);
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
        fill(change, R.id.edittext_newpassword_two, "abcdeg");
        click(change, R.id.button_submit);
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
        fill(change, R.id.edittext_newpassword_two, "abcdef");
        click(change, R.id.button_submit);
        waitForToast("旧密码错误");
        fill(change, R.id.edittext_oldpassword, "123456");
        click(change, R.id.button_submit);
        waitForToast("修改密码成功");
        assertTrue(change.isFinishing());
        assertEquals("abcdef", password("shop01"));
    }

    @Test
    public void secondFormTakesNewThenOldAndLinksToForgotten() throws Exception {
        loginAs("market01");
        Activity update = launch(UpdatePasswordActivity.class);
        // On this form ed_account takes the new password and ed_password the old one, so qwerty
        // becomes the stored password.
        click(update, R.id.ben_enter_immediately_resgister);
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        fill(update, R.id.ed_account, "qwerty");
        fill(update, R.id.ed_password, "123456");
        click(update, R.id.ben_enter_immediately_resgister);
        waitForToast("修改密码成功");
        assertEquals("qwerty", password("market01"));

        Activity again = launch(UpdatePasswordActivity.class);
        // The title's right link opens the forgotten-password screen and finishes this one.
        click(again, R.id.linear_title_right_mess);
        started(ForgetPasswordActivity.class);
        assertTrue(again.isFinishing());
    }
}
