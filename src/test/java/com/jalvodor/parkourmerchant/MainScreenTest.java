/*
 * Walks the main screen. It checks the printer-check service started on launch, the three tab
 * titles, the drawer header filled from the backend, the screen each drawer row opens, and two
 * ways of changing page: the drawer's third-status row and swtich. The drawer moves only while
 * frames are drawn, so each wait on the drawer calls drawn(), which draws the decor view once per
 * check.
 */
package com.jalvodor.parkourmerchant;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.widget.TextView;

import com.jalvodor.parkourmerchant.activity.AccountSecurityActivity;
import com.jalvodor.parkourmerchant.activity.BlueToothListActivity;
import com.jalvodor.parkourmerchant.activity.ChatListActivity;
import com.jalvodor.parkourmerchant.activity.HistoricalorderActivity;
import com.jalvodor.parkourmerchant.activity.PersonInfoActivity;
import com.jalvodor.parkourmerchant.activity.PersonageDetailsActivity;
import com.jalvodor.parkourmerchant.activity.ProductsManagerActivity;
import com.jalvodor.parkourmerchant.activity.ShopCommentListActivity;
import com.jalvodor.parkourmerchant.activity.ShopDetailsInfoActivity;
import com.jalvodor.parkourmerchant.activity.SystemMessageActivity;
import com.jalvodor.parkourmerchant.print.CheckPrinterConnectService;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J15 the main screen: tabs, drawer header, drawer rows, swtich. */
public class MainScreenTest extends AppTestBase {

    @Test
    public void tabsHeaderDrawerRowsAndSwitch() throws Exception {
        loginAs("shop01");
        MainActivity main = launch(MainActivity.class);
        // The first service started on launch must be CheckPrinterConnectService.
        assertEquals(CheckPrinterConnectService.class.getName(),
                shadowOf(app()).getNextStartedService().getComponent().getClassName());
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        assertEquals("新任务", tabs.getTabAt(0).getText());
        assertEquals("待配送", tabs.getTabAt(1).getText());
        assertEquals("待售后", tabs.getTabAt(2).getText());
        TextView name = main.findViewById(R.id.text_head_name);
        // The header is filled asynchronously; once the name appears, the phone is expected to be
        // set as well.
        waitFor("the drawer header", () -> "王明".contentEquals(name.getText()));
        assertEquals("13800138001", ((TextView) main.findViewById(R.id.text_head_phone)).getText().toString());

        DrawerLayout drawer = main.findViewById(R.id.drawerlayout_main_layout);
        main.findViewById(R.id.linear_main_title_left).performClick();
        // Each check draws a frame, which moves the drawer's opening animation forward until it
        // reports open.
        waitFor("the drawer to open", () -> drawn(main) && drawer.isDrawerOpen(GravityCompat.START));
        // Each pair is a drawer row id and the activity that row must start. started() takes each
        // intent in turn, and the shop-details screen must also receive a "title" extra.
        Object[][] rows = {
                {R.id.linear_main_title_right, SystemMessageActivity.class},
                {R.id.linear_look_head_details, PersonageDetailsActivity.class},
                {R.id.linear_one_status, ProductsManagerActivity.class},
                {R.id.linear_main_shop_collect, ShopDetailsInfoActivity.class},
                {R.id.linear_main_history_num, HistoricalorderActivity.class},
                {R.id.linear_main_shop_comments, ShopCommentListActivity.class},
                {R.id.linear_main_my_setting, PersonInfoActivity.class},
                {R.id.linear_chat_message, ChatListActivity.class},
                {R.id.linear_main_connect_printer, BlueToothListActivity.class},
                {R.id.linear_main_my_accountsecurity, AccountSecurityActivity.class}};
        for (Object[] row : rows) {
            main.findViewById((Integer) row[0]).performClick();
            Intent intent = started((Class<?>) row[1]);
            if (row[1] == ShopDetailsInfoActivity.class) assertNotNull(intent.getStringExtra("title"));
        }

        ViewPager pager = main.findViewById(R.id.viewPager);
        // The third-status row switches straight to page 2 and closes the drawer. Its page then
        // shows after-sale order #6.
        main.findViewById(R.id.linear_three_status).performClick();
        assertEquals(2, pager.getCurrentItem());
        waitFor("the drawer to close", () -> drawn(main) && !drawer.isDrawerVisible(GravityCompat.START));
        waitFor("the after-sale order", () -> findText(main.getWindow().getDecorView(), "#6") != null);

        // swtich(2) selects page index 1, not 2, showing delivery order #4 with tab 1 selected and
        // the drawer closed.
        main.swtich(2);
        assertEquals(1, pager.getCurrentItem());
        waitFor("the order to deliver", () -> findText(main.getWindow().getDecorView(), "#4") != null);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertTrue(tabs.getTabAt(1).isSelected());
    }

    /** Draws a frame: the drawer moves only while the screen is drawn. */
    private static boolean drawn(Activity activity) {
        // Draws into an offscreen 480×800 bitmap. It always returns true, so it can lead an &&
        // chain in a wait condition and draw a frame on every check.
        activity.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
        return true;
    }
}
