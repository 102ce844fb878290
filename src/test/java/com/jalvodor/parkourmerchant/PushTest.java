/*
 * Checks the push path end to end. The guide screen must first see the push client store its
 * registration id. The test then logs in as market01 and checks that the backend holds that same
 * id for the shop. It takes order 15 so that the new-orders tab starts empty, then has the backend
 * place a food order, and expects a matching row in the tab and a playing sound.
 */
package com.jalvodor.parkourmerchant;

import android.text.TextUtils;

import com.jalvodor.parkourmerchant.activity.FirstGuidActivity;
import com.jalvodor.parkourmerchant.activity.LoginActivity;
import com.jalvodor.parkourmerchant.base.BaseApplication;
import com.jalvodor.parkourmerchant.fragment.MainHomeOneFragment;
import com.sctengsen.sent.basic.utils.ObtainSharedData;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import static com.jalvodor.parkourmerchant.OrderTabsTest.player;
import static com.jalvodor.parkourmerchant.OrderTabsTest.row;
import static com.jalvodor.parkourmerchant.OrderTabsTest.rows;
import static com.jalvodor.parkourmerchant.OrderTabsTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J16 through the push client: its registration id reaches the login, a new order reaches the tab. */
public class PushTest extends AppTestBase {

    @Test
    public void pushedNewOrderReachesTheNewOrdersTab() throws Exception {
        FirstGuidActivity guide = launch(FirstGuidActivity.class);
        // The id is read from shared preferences and arrives on its own time, so the test polls
        // rather than reading once; the login below has to carry it.
        waitFor("the push id", () -> !TextUtils.isEmpty(pushId()));
        grantRequestedPermissions(guide);
        // The login screen is launched with the very intent the guide started, so it sees what a
        // real hand-off passes.
        LoginActivity login = launch(LoginActivity.class, started(LoginActivity.class));
        assertNull(ShadowDialog.getLatestDialog());

        fill(login, R.id.ed_login_accout, "market01");
        fill(login, R.id.ed_login_password, "123456");
        click(login, R.id.ben_login);
        started(MainActivity.class);
        // The shop's stored jpush_id must equal the client's id, or a push could not be addressed
        // to this device.
        assertEquals(pushId(), backend.shop("market01").get("jpush_id").getAsString());

        // The token saved by the login authorises this call; taking order 15 removes it from the
        // new-orders list before the tab is opened.
        post("Order/foodOrderTaking", "token", BaseApplication.getSharedHelper().getValue("login_token"), "order_id", "15");
        MainActivity main = launch(MainActivity.class);
        MainHomeOneFragment one = tab(main, MainHomeOneFragment.class);
        waitFor("the empty tab", () -> rows(one) == 0);
        // No player exists before the push, so the final isPlaying check can only pass because of
        // the pushed order.
        assertNull(player());
        String id = backend.placeFoodOrder("market01", "3", Collections.singletonMap("12", 1), "");
        // Rows are found by "#" followed by the order id the backend returned.
        waitFor("the pushed order", () -> row(one, "#" + id) != null);
        assertTrue(player().isPlaying());
    }

    private static String pushId() {
        return BaseApplication.getSharedHelper().getValue(ObtainSharedData.JPUSH_REGISTE_ID);
    }
}
