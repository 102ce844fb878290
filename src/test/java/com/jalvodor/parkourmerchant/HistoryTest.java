/*
 * Checks the order-history screen. Its three tabs (finished, cancelled, refund) each list the
 * backend's orders with a row button that fits the tab, and the refund tab's 同意退款 button updates
 * the backend, while a second press reports the order as already refunded. A second test binds the
 * three history adapters directly to show that a reused row is cleared for each order. A third
 * closes the screen while reloads are still pending, to show that late replies do no harm. Tab and
 * row lookups use OrderTabsTest's static helpers.
 */
package com.jalvodor.parkourmerchant;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jalvodor.parkourmerchant.activity.HistoricalorderActivity;
import com.jalvodor.parkourmerchant.adapter.BaseItemClickAdapter;
import com.jalvodor.parkourmerchant.adapter.HistoryOrderCanacelTaskAdpter;
import com.jalvodor.parkourmerchant.adapter.HistoryOrderHvaeTaskAdpter;
import com.jalvodor.parkourmerchant.adapter.HistoryThreeHouaskAdpter;
import com.jalvodor.parkourmerchant.entity.MainTwoSendData.ResultBean.ListBean;
import com.jalvodor.parkourmerchant.fragment.HistoryOrderCancelFragment;
import com.jalvodor.parkourmerchant.fragment.HistoryOrderSendFragment;
import com.jalvodor.parkourmerchant.fragment.HistoryOrdershouhouFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import static com.jalvodor.parkourmerchant.OrderTabsTest.row;
import static com.jalvodor.parkourmerchant.OrderTabsTest.rows;
import static com.jalvodor.parkourmerchant.OrderTabsTest.tab;
import static org.junit.Assert.assertEquals;

/** J22 order history: finished, cancelled and refund tabs, and 同意退款 there. */
public class HistoryTest extends AppTestBase {

    @Test
    public void historyTabsAndRefund() throws Exception {
        loginAs("shop01");
        MainActivity main = launch(MainActivity.class);
        // The drawer row only starts the history screen; the test launches that screen itself from
        // the started intent.
        main.findViewById(R.id.linear_main_history_num).performClick();
        HistoricalorderActivity history = launch(HistoricalorderActivity.class, started(HistoricalorderActivity.class));
        assertEquals("历史订单", ((TextView) history.findViewById(R.id.text_main_title_center)).getText().toString());
        TabLayout tabs = history.findViewById(R.id.tabLayout);

        HistoryOrderSendFragment finished = tab(history, HistoryOrderSendFragment.class);
        // Waits for both the count and the "#01" row, because rows can exist before their text is
        // bound.
        waitFor("the finished orders", () -> rows(finished) == 5 && row(finished, "#01") != null);
        assertEquals("已完成", button(row(finished, "#01")).getText().toString());

        // Selecting a tab by index brings up its fragment, which tab() then looks up on the
        // screen.
        tabs.getTabAt(1).select();
        HistoryOrderCancelFragment cancelled = tab(history, HistoryOrderCancelFragment.class);
        waitFor("the cancelled order", () -> rows(cancelled) == 1 && row(cancelled, "#01") != null);
        assertEquals("已取消", button(row(cancelled, "#01")).getText().toString());

        tabs.getTabAt(2).select();
        HistoryOrdershouhouFragment refunds = tab(history, HistoryOrdershouhouFragment.class);
        waitFor("the refunds", () -> rows(refunds) == 2 && row(refunds, "#02") != null);
        // The refund order "#02" shows no button (GONE), while "#01" offers agreement.
        assertEquals(View.GONE, button(row(refunds, "#02")).getVisibility());
        TextView agree = button(row(refunds, "#01"));
        assertEquals("同意退款", agree.getText().toString());
        // The first tap sets food order 6's back_status to "2". The second tap on the same button
        // gets the already-refunded toast instead.
        agree.performClick();
        waitForToast("确认退款成功!");
        assertEquals("2", backend.foodOrder("6").get("back_status").getAsString());
        agree.performClick();
        waitForToast("订单已退款");
    }

    /** A row that scrolling reuses for orders without an address, remark or refund status shows none. */
    @Test
    public void reusedRowShowsOnlyItsOwnOrder() {
        // The first order has an address, a remark and back_status 1, the second only back_status
        // 3, and the third nothing. Binding all three in turn to one holder leaves the last, empty
        // order bound, so any text still showing would have come from an earlier order.
        String orders = "[{address_msg:{user_name:'张三',user_phone:'13800000001',area:'东区',address:'1号'},"
                + "remark:'汤洒了',back_status:'1'},{back_status:'3'},{}]";
        for (BaseItemClickAdapter<ListBean> adapter : Arrays.asList(new HistoryOrderHvaeTaskAdpter(app()),
                new HistoryOrderCanacelTaskAdpter(app()), new HistoryThreeHouaskAdpter(app()))) {
            adapter.addData(JSON.parseArray(orders, ListBean.class));
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(app()), 0);
            // Binds positions 0, 1 and 2 in order onto the same holder, as scrolling would.
            for (int i = 0; i < 3; i++) adapter.onBindViewHolder(holder, i);
            View row = holder.itemView;
            assertEquals("", text(row, R.id.text_new_send_name_phone) + text(row, R.id.text_new_send_address)
                    + text(row, R.id.text_order_notes));
            // Only the refund adapter is checked for the button: an order with no back_status must
            // hide it.
            if (adapter instanceof HistoryThreeHouaskAdpter) assertEquals(View.GONE, button(row).getVisibility());
        }
    }

    /** The three tabs reload and the user leaves the screen before the replies land: they break nothing. */
    @Test
    public void repliesAfterLeavingTheScreenAreDropped() throws Exception {
        loginAs("shop01");
        // setup() takes the screen through create, start and resume, and the controller is kept so
        // the screen can be torn down later.
        ActivityController<HistoricalorderActivity> screen = Robolectric.buildActivity(HistoricalorderActivity.class).setup();
        HistoryOrderSendFragment finished = tab(screen.get(), HistoryOrderSendFragment.class);
        HistoryOrderCancelFragment cancelled = tab(screen.get(), HistoryOrderCancelFragment.class);
        ((TabLayout) screen.get().findViewById(R.id.tabLayout)).getTabAt(2).select();
        HistoryOrdershouhouFragment refunds = tab(screen.get(), HistoryOrdershouhouFragment.class);
        // Lets the first loads finish, so the three isSwitch calls below start new requests.
        settleAtEnd();
        finished.isSwitch();
        cancelled.isSwitch();
        refunds.isSwitch();
        // Tearing the screen down before the replies are handled means they arrive with no views;
        // the test passes if handling them throws nothing.
        screen.pause().stop().destroy();
        settleAtEnd(); // the replies land now, on a screen without views
    }

    /**
     * The row button shares one id across all tabs; only its text and visibility differ.
     */
    private static TextView button(View row) {
        return row.findViewById(R.id.btn_take_order);
    }
}
