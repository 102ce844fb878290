/*
 * Exercises the income screen, its per-day bill screen, the turnover screen by day, week and
 * month, and the withdraw and withdrawal record screens for a logged-in shop. openIncome logs in,
 * keeps the session token for direct API posts, and opens the income screen through a controller
 * so a test can cycle its lifecycle; openWithdraw and openRecords click onward from it. Some tests
 * change backend data (a delivered order, a withdrawal, extra records) and check that the screens
 * show the change. rows, day and pullList are static helpers that MessagesChatTest also imports.
 */
package com.jalvodor.parkourmerchant;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jalvodor.parkourmerchant.activity.BillListsInTodaWithActivity;
import com.jalvodor.parkourmerchant.activity.MoreBillDetailActivity;
import com.jalvodor.parkourmerchant.activity.ProposMoneyDetailsActivity;
import com.jalvodor.parkourmerchant.activity.ProposeRecordslistsActivity;
import com.jalvodor.parkourmerchant.activity.ShopDetailsInfoActivity;
import com.jalvodor.parkourmerchant.activity.ShopWithdrawMoneyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J35-J39: account totals, daily bills, turnover, withdrawals. */
@Config(qualifiers = "w411dp-h891dp")
public class MoneyTest extends AppTestBase {
    /**
     * Token of the shop openIncome last logged in; null until then, and used to post to the API as
     * that shop.
     */
    private String token;

    /**
     * Counts adapter items, not laid-out child views, so rows off screen are included; the id must
     * name a RecyclerView with an adapter.
     */
    static int rows(Activity a, int id) {
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    /** The day n days from today as the stand-in writes it. */
    static String day(int n) {
        // Adding to DAY_OF_MONTH rolls over months and years, so one day back from the 1st gives
        // the last day of the previous month.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, n);
        // The pattern zero-pads month and day, so every result is ten characters.
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** A finger scrolling to the list's end and pulling up (dy < 0), or pulling down from its top, and letting go. */
    static void pullList(View spring, float dy) {
        // Each RecyclerView child is scrolled to its last item for an upward pull or its first for
        // a downward one, so the spring layout sees the list at the edge it is pulled from.
        for (int i = 0; i < ((ViewGroup) spring).getChildCount(); i++) {
            View child = ((ViewGroup) spring).getChildAt(i);
            if (child instanceof RecyclerView)
                ((RecyclerView) child).scrollToPosition(dy < 0 ? ((RecyclerView) child).getAdapter().getItemCount() - 1 : 0);
        }
        // 200 ms of main-looper time lets the scroll settle before the drag starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        drag(spring, dy);
    }

    private ActivityController<ShopDetailsInfoActivity> openIncome(String shopNo) throws Exception {
        token = loginAs(shopNo).getResult().getToken();
        launch(MainActivity.class).findViewById(R.id.linear_main_shop_collect).performClick();
        // buildActivity with setup, rather than launch, keeps the controller so a test can later
        // pause and resume the screen.
        ActivityController<ShopDetailsInfoActivity> income =
                Robolectric.buildActivity(ShopDetailsInfoActivity.class, started(ShopDetailsInfoActivity.class)).setup();
        // The withdrawable total is filled when the totals arrive, so non-empty text marks the
        // load.
        waitFor("the totals", () -> !text(income.get(), R.id.textview_wait_withdraw_money).isEmpty());
        return income;
    }

    private ShopWithdrawMoneyActivity openWithdraw(String shopNo) throws Exception {
        openIncome(shopNo).get().findViewById(R.id.imagebtn_apply_for).performClick();
        return launch(ShopWithdrawMoneyActivity.class, started(ShopWithdrawMoneyActivity.class));
    }

    private ProposeRecordslistsActivity openRecords(String shopNo) throws Exception {
        openWithdraw(shopNo).findViewById(R.id.linear_main_title_right).performClick();
        return launch(ProposeRecordslistsActivity.class, started(ProposeRecordslistsActivity.class));
    }

    @Test
    public void incomeShowsTotalsAndDailyBillsAndADaysBills() throws Exception {
        ActivityController<ShopDetailsInfoActivity> controller = openIncome("shop01");
        ShopDetailsInfoActivity income = controller.get();
        assertEquals("我的收入", text(income, R.id.text_main_title_center));
        // Totals come from shop01's backend data as two-decimal strings; the order count is a
        // plain integer.
        assertEquals("209.50", text(income, R.id.textview_sale_money));
        assertEquals("5", text(income, R.id.textview_sale_number));
        assertEquals("188.55", text(income, R.id.remind_number));
        assertEquals("30.00", text(income, R.id.remind_freeze_detailnumber));
        assertEquals("109.80", text(income, R.id.textview_wait_tall_money));
        assertEquals("108.55", text(income, R.id.textview_wait_withdraw_money));
        View root = income.getWindow().getDecorView();
        // The daily bills load after the totals, so the test waits for yesterday's header text.
        waitFor("the daily bills", () -> findText(root, day(-1) + " 日账单") != null);
        assertEquals(4, rows(income, R.id.recyleview_recordslists));
        // +63.00 is yesterday's net: 70.00 in sales less the 10% cut of 7.00, as the day screen
        // below confirms.
        assertNotNull(findText(root, "+63.00"));

        ((View) findText(root, day(-1) + " 日账单").getParent().getParent()).performClick();
        // The header text's grandparent is the clickable row; clicking it starts the day's bill
        // screen, launched from that intent.
        BillListsInTodaWithActivity bills = launch(BillListsInTodaWithActivity.class, started(BillListsInTodaWithActivity.class));
        waitFor("the day's bills", () -> rows(bills, R.id.recyclerview_content_datelists) == 2);
        assertEquals(day(-1) + " 日账单", text(bills, R.id.textview_date_time));
        // Two orders total 70.00; 70.00 × 10% gives the 7.00 taken and 70.00 − 7.00 the 63.00 paid
        // in.
        assertEquals("共 2 单", text(bills, R.id.textview_bills_number));
        assertEquals("70.00", text(bills, R.id.textview_today_total_money));
        assertEquals("平台提成比例10%", text(bills, R.id.textview_deduct_percent));
        assertEquals("7.00", text(bills, R.id.textview_number_money));
        assertEquals("63.00", text(bills, R.id.textview_turnin_money));

        // while the day's bills are open the courier delivers an order: back on the income screen it is today's
        backend.deliverFoodOrder("4");
        bills.finish();
        // Stepping the controller through pause, stop, restart, start and resume returns to the
        // income screen, which then shows the new order under today.
        controller.pause().stop().restart().start().resume();
        waitFor("today's bill", () -> findText(root, day(0) + " 日账单") != null);
        assertEquals(5, rows(income, R.id.recyleview_recordslists));
        waitFor("the new totals", () -> text(income, R.id.textview_sale_number).equals("6"));

        // All five daily rows fit in one page, so the upward pull only reports the end and the
        // count stays at five.
        pullList(income.findViewById(R.id.spring_refresh), -400);
        waitForToast("已加载到底");
        assertEquals(5, rows(income, R.id.recyleview_recordslists));
    }

    @Test
    public void turnoverByPickedDayWeekAndMonth() throws Exception {
        openIncome("shop01").get().findViewById(R.id.linearlayout_more_other).performClick();
        MoreBillDetailActivity more = launch(MoreBillDetailActivity.class, started(MoreBillDetailActivity.class));
        Calendar today = Calendar.getInstance();
        // The header starts with today written without zero padding, so a single-digit month or
        // day shows one digit.
        assertEquals(today.get(Calendar.YEAR) + "-" + (today.get(Calendar.MONTH) + 1) + "-" + today.get(Calendar.DAY_OF_MONTH),
                text(more, R.id.textview_timedata));
        waitFor("today's turnover", () -> text(more, R.id.textview_money_number).equals("0.00"));
        assertEquals("0", text(more, R.id.textview_order_number));

        more.findViewById(R.id.linearlayout_select_date).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Yesterday is split into year, month and day strings; wheels is a one-slot counter that
        // pickNumbers advances.
        String[] yesterday = day(-1).split("-");
        int[] wheels = {0};
        // Relies on the dialog's NumberPickers appearing in year, month, day order in the view
        // tree.
        pickNumbers(picker.getWindow().getDecorView(), yesterday, wheels);
        findText(picker.getWindow().getDecorView(), "确定").performClick();
        // After a pick the header switches to the zero-padded day format.
        assertEquals(day(-1), text(more, R.id.textview_timedata));
        // Yesterday's turnover matches the day bill screen: 70.00 from two orders.
        waitFor("yesterday's turnover", () -> text(more, R.id.textview_money_number).equals("70.00"));
        assertEquals("2", text(more, R.id.textview_order_number));

        // Each option pairs the API type with its radio id, kept as a string so both fit a
        // String[].
        String[][] options = {{"week", String.valueOf(R.id.radio_option_2)}, {"month", String.valueOf(R.id.radio_option_3)}};
        for (String[] option : options) {
            more.findViewById(Integer.parseInt(option[1])).performClick();
            // The expected figure is asked of the API directly with an empty date, so the test
            // does not hard-code week or month totals.
            String expected = JSON.parseObject(post("Account/getTurnover", "token", token, "type", option[0], "date", ""))
                    .getJSONObject("result").getString("turnover");
            waitFor(option[0] + "'s turnover", () -> text(more, R.id.textview_money_number).equals(expected));
            assertEquals(View.GONE, more.findViewById(R.id.linearlayout_select_date).getVisibility());
            // The selected option's text is white and the other two use the accent orange.
            for (int id : new int[]{R.id.radio_option_1, R.id.radio_option_2, R.id.radio_option_3})
                assertEquals(id == Integer.parseInt(option[1]) ? Color.WHITE : Color.parseColor("#fe940a"),
                        ((TextView) more.findViewById(id)).getCurrentTextColor());
        }
    }

    /** Turns the picker's wheels, in order, to the given numbers. */
    private static void pickNumbers(View v, String[] values, int[] next) {
        // Walks the tree depth first; next[0] is a counter shared across the recursion, so each
        // picker takes the next value, and "03" parses to 3.
        if (v instanceof NumberPicker) {
            ((NumberPicker) v).setValue(Integer.parseInt(values[next[0]++]));
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) pickNumbers(((ViewGroup) v).getChildAt(i), values, next);
        }
    }

    @Test
    public void withdrawAllOfTheBalanceAfterTheChecks() throws Exception {
        ShopWithdrawMoneyActivity withdraw = openWithdraw("shop01");
        assertEquals("申请提现", text(withdraw, R.id.text_main_title_center));
        assertEquals("账户余额:108.55", text(withdraw, R.id.textview_has_money));
        assertEquals("提现银行卡号：6222020200112345678", text(withdraw, R.id.textview_account_num));

        // An empty amount is rejected before any request.
        withdraw.findViewById(R.id.ben_submit).performClick();
        waitForToast("请输入你要提现金额");

        // A second of main-looper time passes before the next tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((EditText) withdraw.findViewById(R.id.edittext_wirtemoney)).setText("108.56");
        withdraw.findViewById(R.id.ben_submit).performClick();
        waitForToast("提现金额超出可提现余额");
        assertEquals("108.55", backend.balance("shop01"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The withdraw-all option fills in exactly the balance, which then withdraws to 0.00 and
        // closes the screen.
        withdraw.findViewById(R.id.textview_do_all).performClick();
        assertEquals("108.55", text(withdraw, R.id.edittext_wirtemoney));
        withdraw.findViewById(R.id.ben_submit).performClick();
        waitForToast("提现申请成功!");
        assertTrue(withdraw.isFinishing());
        assertEquals("0.00", backend.balance("shop01"));
    }

    @Test
    public void withdrawalRecordsAndTheirDetails() throws Exception {
        ProposeRecordslistsActivity records = openRecords("shop01");
        assertEquals("提现记录", text(records, R.id.text_main_title_center));
        View root = records.getWindow().getDecorView();
        // Both conditions are needed: the count can be right before the rows show their amounts.
        waitFor("the records", () -> rows(records, R.id.myrcyclerview_records_lists) == 2 && findText(root, "30.00") != null);
        // The row title carries the last four digits of the card shown on the withdraw screen.
        assertNotNull(findText(root, "提现到银行卡(尾号5678)"));

        // Per row: amount, status, and the fourth summary line, which is the processing text for a
        // pending record or, when null here, the completion time checked below.
        String[][] expected = {{"30.00", "待审核", "正在处理"}, {"50.00", "已完成", null}};
        RecyclerView list = records.findViewById(R.id.myrcyclerview_records_lists);
        for (int row = 0; row < 2; row++) {
            // getChildAt assumes both rows are laid out in adapter order.
            list.getChildAt(row).performClick();
            ProposMoneyDetailsActivity details = launch(ProposMoneyDetailsActivity.class, started(ProposMoneyDetailsActivity.class));
            waitFor("the record", () -> !text(details, R.id.textview_money).isEmpty());
            assertEquals(expected[row][0], text(details, R.id.textview_money));
            assertEquals(expected[row][1], text(details, R.id.textvewi_summary1));
            assertEquals(expected[row][0], text(details, R.id.textvewi_summary2));
            if (expected[row][2] != null) assertEquals(expected[row][2], text(details, R.id.textvewi_summary4));
            else assertEquals(day(-3) + " 16:00:00", text(details, R.id.textvewi_summary4));
            assertEquals("6222020200112345678", text(details, R.id.textvewi_summary5));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    @Test
    public void withdrawalRecordsComeTenToAPage() throws Exception {
        // market01 has no withdrawals, so the empty toast shows and no rows load.
        ProposeRecordslistsActivity none = openRecords("market01");
        waitForToast("暂未有新的提现信息哦");
        assertEquals(0, rows(none, R.id.myrcyclerview_records_lists));

        // Opening shop01's records logs in again and replaces token, so the posts below withdraw
        // from shop01.
        ProposeRecordslistsActivity records = openRecords("shop01");
        waitFor("the records", () -> rows(records, R.id.myrcyclerview_records_lists) == 2);
        View spring = records.findViewById(R.id.spring_refresh);
        pullList(spring, -400);
        waitForToast("没有更多数据啦");

        // 2 existing records plus 8 make 10, exactly one page, which the pull-down refresh
        // reloads.
        for (int i = 0; i < 8; i++) post("Account/doWithdrawals", "token", token, "money", "1");
        pullList(spring, 400);
        waitFor("the first page", () -> rows(records, R.id.myrcyclerview_records_lists) == 10);
        // The empty second page gives a different toast from the short first list's.
        pullList(spring, -400);
        waitForToast("没有更多的提现信息啦");

        // An eleventh record lands on page two, so the next upward pull appends it.
        post("Account/doWithdrawals", "token", token, "money", "1");
        pullList(spring, -400);
        waitFor("the second page", () -> rows(records, R.id.myrcyclerview_records_lists) == 11);
    }
}
