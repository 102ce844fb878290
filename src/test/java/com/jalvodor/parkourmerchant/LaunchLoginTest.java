package com.jalvodor.parkourmerchant;

import android.widget.Button;
import android.widget.EditText;

import com.jalvodor.parkourmerchant.activity.FirstGuidActivity;
import com.jalvodor.parkourmerchant.activity.LoginActivity;
import com.jalvodor.parkourmerchant.base.BaseApplication;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** J01 launch, J02 password login. */
public class LaunchLoginTest extends AppTestBase {

    @Test
    public void launchWithoutStoredLoginGoesToLogin() {
        FirstGuidActivity guide = launch(FirstGuidActivity.class);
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
    public void passwordLoginStoresSessionAndOpensMain() {
        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.ed_login_accout)).setText("shop01");
        ((EditText) login.findViewById(R.id.ed_login_password)).setText("123456");
        ((Button) login.findViewById(R.id.ben_login)).performClick();
        started(MainActivity.class);
        assertEquals("1", BaseApplication.getSharedHelper().getValue("login_id"));
        assertFalse(BaseApplication.getSharedHelper().getValue("login_token").isEmpty());
        waitFor("the chat token", () -> BaseApplication.getSharedHelper().getValue("Rong_token") != null);
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.ed_login_accout)).setText("shop01");
        ((EditText) login.findViewById(R.id.ed_login_password)).setText("wrong");
        login.findViewById(R.id.ben_login).performClick();
        waitFor("a failure toast", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(BaseApplication.getSharedHelper().getValue("login_token"));
    }
}
