/*
 * Drives the main screen's three order tabs end to end against the test backend: new orders,
 * orders to deliver and after-sale requests. Each test logs in, places or changes orders through
 * backend or post, launches MainActivity and gets a tab fragment with tab. It then acts on rows
 * found by their order number and checks both the screen and the backend's order record. The
 * static helpers at the end are also imported by PrinterTest. Order states asserted here are "1"
 * while new, "2" once accepted and "4" once cancelled.
 */
package com.jalvodor.parkourmerchant;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvodor.parkourmerchant.activity.PrivateChatActivity;
import com.jalvodor.parkourmerchant.adapter.BaseItemClickAdapter;
import com.jalvodor.parkourmerchant.base.BaseApplication;
import com.jalvodor.parkourmerchant.entity.MainTwoSendData;
import com.jalvodor.parkourmerchant.fragment.MainExpressTwoFragment;
import com.jalvodor.parkourmerchant.fragment.MainHomeOneFragment;
import com.jalvodor.parkourmerchant.fragment.MainOrderThreeFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J16 new orders, J17 accept, J18 cancel, J19 auto-accept, J20 to deliver, J21 after-sale, J23 contact. */
public class OrderTabsTest extends AppTestBase {

    @Test
    public void newOrdersPageRefreshBroadcastAndSound() throws Exception {
        loginAs("shop01");
        // The shop already has three new orders (#1 to #3, as the auto-accept test shows), so
        // eight more make eleven: a first page of 10, then one more row on page 2.
        for (int i = 0; i < 8; i++) backend.placeFoodOrder("shop01", "1", Collections.singletonMap("1", 1), "");
        MainActivity main = launch(MainActivity.class);
        MainHomeOneFragment one = tab(main, MainHomeOneFragment.class);
        waitFor("a page of 10", () -> rows(one) == 10);
        // Waiting new orders start the alert sound; player() is null while it is silent.
        assertTrue(player().isPlaying());
        // Dragging up at the bottom loads the next page. A further load finds nothing, shows the
        // prompt toast and leaves the count at 11.
        drag(one, -300);
        waitFor("page 2", () -> rows(one) == 11);
        drag(one, -300);
        waitForToast(main.getString(R.string.prompt));
        assertEquals(11, rows(one));

        // A twelfth order, then a pull-down refresh: the list goes back to one page of 10 rows,
        // and the newly placed order is among the rows on screen.
        String pulled = backend.placeFoodOrder("shop01", "2", Collections.singletonMap("2", 1), "");
        drag(one, 300);
        waitFor("the refreshed page", () -> rows(one) == 10 && row(one, "#" + pulled) != null);
        // An order placed without a refresh shows up once the order broadcast is sent.
        String pushed = backend.placeFoodOrder("shop01", "3", Collections.singletonMap("4", 2), "");
        main.sendBroadcast(new Intent("com.kupaowaishangjia.order"));
        waitFor("the pushed order", () -> row(one, "#" + pushed) != null);

        // With no active network, a refresh shows the no-network toast.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        drag(one, 300);
        waitForToast(main.getString(R.string.no_net_msg));
    }

    @Test
    public void emptyNewOrdersAreSilentUntilOneWaits() throws Exception {
        String token = loginAs("market01").getResult().getToken();
        // Taking order 15 leaves the supermarket account with no new order, so the tab shows its
        // empty text and no player exists yet.
        post("Order/foodOrderTaking", "token", token, "order_id", "15");
        MainActivity main = launch(MainActivity.class);
        MainHomeOneFragment one = tab(main, MainHomeOneFragment.class);
        waitFor("the empty text", () -> "暂时还没有新任务的订单哦".equals(emptyText(one)));
        assertNull(player());

        // One new order plus the broadcast brings a row back and starts the sound.
        String id = backend.placeFoodOrder("market01", "3", Collections.singletonMap("12", 1), "");
        main.sendBroadcast(new Intent("com.kupaowaishangjia.order"));
        waitFor("the new order", () -> row(one, "#" + id) != null);
        MediaPlayer playing = player();
        assertTrue(playing.isPlaying());

        // Once that order is taken too, the tab is empty again. The player field is cleared and
        // the old player is in END, the state MediaPlayer reaches only after release, so it was
        // not just paused.
        post("Order/foodOrderTaking", "token", token, "order_id", id);
        main.sendBroadcast(new Intent("com.kupaowaishangjia.order"));
        waitFor("the empty text again", () -> "暂时还没有新任务的订单哦".equals(emptyText(one)));
        assertNull(player());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
    }

    @Test
    public void acceptMovesTheOrderToTheDeliverTab() throws Exception {
        String token = loginAs("shop01").getResult().getToken();
        MainActivity main = launch(MainActivity.class);
        MainHomeOneFragment one = tab(main, MainHomeOneFragment.class);
        waitFor("the new orders", () -> row(one, "#3") != null);
        // Accepting #3 stores state 2 and takes it off the new list, leaving 2 of the 3 rows.
        row(one, "#3").findViewById(R.id.btn_take_order).performClick();
        waitForToast("接单成功，请尽快配好客户的订单");
        assertEquals("2", backend.foodOrder("3").get("state").getAsString());
        waitFor("the list without it", () -> rows(one) == 2 && row(one, "#3") == null);

        // swtich(2) brings up the deliver tab, where the accepted order now shows.
        main.swtich(2);
        MainExpressTwoFragment two = tab(main, MainExpressTwoFragment.class);
        waitFor("the order to deliver", () -> row(two, "#3") != null);

        // Order 2 is cancelled through the API while its row stays on screen. Accepting that stale
        // row then gets the cancelled toast, and the backend keeps state 4.
        post("Order/cancelOrder", "token", token, "order_id", "2");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row(one, "#2").findViewById(R.id.btn_take_order).performClick();
        waitForToast("订单已取消");
        assertEquals("4", backend.foodOrder("2").get("state").getAsString());
    }

    @Test
    public void cancelAfterTheDialog() throws Exception {
        loginAs("shop01");
        MainActivity main = launch(MainActivity.class);
        MainHomeOneFragment one = tab(main, MainHomeOneFragment.class);
        waitFor("the new orders", () -> row(one, "#3") != null);
        row(one, "#3").findViewById(R.id.btn_del_order).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否确认取消订单", shadowOf(dialog).getTitle().toString());
        // The delete button asks first; the negative button leaves the order new, in state 1.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals("1", backend.foodOrder("3").get("state").getAsString());

        row(one, "#3").findViewById(R.id.btn_del_order).performClick();
        // Confirming cancels it: state 4, and the row leaves the list of 3.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForToast("订单已取消");
        assertEquals("4", backend.foodOrder("3").get("state").getAsString());
        waitFor("the list without it", () -> rows(one) == 2 && row(one, "#3") == null);
    }

    @Test
    public void autoAcceptTakesTheWholePage() throws Exception {
        loginAs("shop01");
        // The auto-accept flag is set before launch and no row is clicked, yet all three new
        // orders must reach state 2.
        BaseApplication.getSharedHelper().setValue("autoAccept", true);
        launch(MainActivity.class);
        waitFor("all new orders accepted", () -> "2".equals(backend.foodOrder("1").get("state").getAsString())
                && "2".equals(backend.foodOrder("2").get("state").getAsString())
                && "2".equals(backend.foodOrder("3").get("state").getAsString()));
    }

    @Test
    public void toDeliverTabShowsBoxFeeUntilDelivered() throws Exception {
        loginAs("shop01");
        MainActivity main = launch(MainActivity.class);
        MainExpressTwoFragment two = tab(main, MainExpressTwoFragment.class);
        // The shop has two orders to deliver, #4 and #5.
        waitFor("the orders to deliver", () -> rows(two) == 2 && row(two, "#4") != null);
        View order = row(two, "#4");
        // Order #4 shows its box fee and total, hides the accept button and prefixes its remark.
        assertEquals("￥2.0", ((TextView) order.findViewById(R.id.mealBoxFee)).getText().toString());
        assertEquals("合计￥57.60", ((TextView) order.findViewById(R.id.text_menu_num)).getText().toString());
        assertEquals(View.GONE, order.findViewById(R.id.btn_take_order).getVisibility());
        assertEquals("备注:多放辣", ((TextView) order.findViewById(R.id.text_order_notes)).getText().toString());

        // An order delivered in the backend leaves this tab on the next refresh. #5's notes field
        // is empty, and after both deliveries the tab shows its empty text.
        backend.deliverFoodOrder("4");
        drag(two, 300);
        waitFor("the order left", () -> rows(two) == 1 && row(two, "#5") != null);
        assertEquals("", ((TextView) row(two, "#5").findViewById(R.id.text_order_notes)).getText().toString());
        backend.deliverFoodOrder("5");
        drag(two, 300);
        waitFor("the empty text", () -> "暂时还没有带配送的订单哦".equals(emptyText(two)));
    }

    @Test
    public void afterSaleRefundEmptiesTheTab() throws Exception {
        loginAs("shop01");
        MainActivity main = launch(MainActivity.class);
        // Tab 3 holds after-sale requests; #6 is a refund request, and its action button carries
        // the agree-refund label.
        main.swtich(3);
        MainOrderThreeFragment three = tab(main, MainOrderThreeFragment.class);
        waitFor("the refund request", () -> row(three, "#6") != null);
        TextView agree = row(three, "#6").findViewById(R.id.btn_take_order);
        assertEquals("同意退款", agree.getText().toString());
        // Agreeing sets back_status to 2 in the backend and empties the tab.
        agree.performClick();
        waitForToast("确认退款成功!");
        assertEquals("2", backend.foodOrder("6").get("back_status").getAsString());
        waitFor("the empty text", () -> "暂时还没有待售后的订单哦".equals(emptyText(three)));
    }

    @Test
    public void aRecycledRowShowsNoAddressOrRemarkOfTheOrderBefore() throws Exception {
        loginAs("shop01");
        // A refund request for order 8 gives the after-sale tab a second row beside #6.
        backend.requestRefund("8");
        MainActivity main = launch(MainActivity.class);
        MainHomeOneFragment one = tab(main, MainHomeOneFragment.class);
        waitFor("the new orders", () -> rows(one) == 3 && row(one, "#3") != null);
        // The first holder is rebound to the last order after that order's address_msg is nulled.
        // Its name-phone and address fields must come out empty rather than still showing the
        // first order's values.
        View row = rebindFirstToLast(one);
        assertEquals("", text(row, R.id.text_new_send_name_phone));
        assertEquals("", text(row, R.id.text_new_send_address));

        main.swtich(3);
        MainOrderThreeFragment three = tab(main, MainOrderThreeFragment.class);
        waitFor("the refund requests", () -> rows(three) == 2 && row(three, "#6") != null);
        // In the after-sale tab the rebound row shows #8, with empty name, address and remark
        // fields.
        row = rebindFirstToLast(three);
        assertEquals("#8", text(row, R.id.text_bianhao));
        assertEquals("", text(row, R.id.text_new_send_name_phone));
        assertEquals("", text(row, R.id.text_new_send_address));
        assertEquals("", text(row, R.id.text_order_notes));
    }

    @Test
    public void decimalPricesTimesTheCountAreExactMoney() throws Exception {
        String token = loginAs("shop01").getResult().getToken();
        // Product 6 is edited to price 9.90 and box fee 0.30, ordered three times and taken, so it
        // sits in the deliver tab.
        post("Product/doProduct", "token", token, "id", "6", "cover", backend.product("6").get("cover").getAsString(),
                "name", "柠檬茶", "summary", "冰", "unit", "杯", "price", "9.90", "box_price", "0.30", "cate_id", "3");
        String id = backend.placeFoodOrder("shop01", "1", Collections.singletonMap("6", 3), "");
        post("Order/foodOrderTaking", "token", token, "order_id", id);
        MainActivity main = launch(MainActivity.class);
        MainExpressTwoFragment two = tab(main, MainExpressTwoFragment.class);
        waitFor("the order to deliver", () -> row(two, "#" + id) != null);
        View order = row(two, "#" + id);
        // The box fee is 0.30 × 3 and must read exactly 0.9; the line total, 9.90 × 3, must read
        // exactly 29.7. Multiplying these in double arithmetic can print extra trailing digits,
        // which these exact strings rule out.
        assertEquals("￥0.9", text(order, R.id.mealBoxFee));
        // The line totals only show once the order's menu is opened.
        order.findViewById(R.id.linear_look_menu).performClick();
        waitFor("the line total", () -> findText(order, "￥29.7") != null);
    }

    @Test
    public void listRepliesAfterTheTabsViewsAreGoneAreDropped() throws Exception {
        loginAs("shop01");
        MainActivity main = launch(MainActivity.class);
        main.swtich(3);
        MainExpressTwoFragment two = tab(main, MainExpressTwoFragment.class);
        MainOrderThreeFragment three = tab(main, MainOrderThreeFragment.class);
        // Both tabs are created by switching to tab 3, and isSwitch is called on each. Both are
        // then detached at once with commitNow, so their views are gone before the list replies
        // come. The test passes as long as those replies cause no failure.
        two.isSwitch();
        three.isSwitch();
        main.getSupportFragmentManager().beginTransaction().detach(two).detach(three).commitNow();
        settleAtEnd(); // the replies land on the unbound tabs
    }

    @Test
    public void contactOpensTheChatWithTheCustomer() throws Exception {
        loginAs("shop01");
        MainActivity main = launch(MainActivity.class);
        MainHomeOneFragment one = tab(main, MainHomeOneFragment.class);
        waitFor("the new orders", () -> row(one, "#3") != null);
        // The contact button starts an intent whose data Uri carries the customer as targetId. The
        // intent must resolve to PrivateChatActivity, and that screen, launched with it, shows the
        // customer's name.
        row(one, "#3").findViewById(R.id.contact_user).performClick();
        Intent chat = shadowOf(app()).getNextStartedActivity();
        Uri uri = chat.getData();
        assertEquals("3A", uri.getQueryParameter("targetId"));
        assertEquals(PrivateChatActivity.class.getName(),
                app().getPackageManager().resolveActivity(chat, 0).activityInfo.name);
        PrivateChatActivity screen = launch(PrivateChatActivity.class, chat);
        assertNotNull(findText(screen.getWindow().getDecorView(), "王五"));
    }

    static <F extends Fragment> F tab(FragmentActivity activity, Class<F> type) {
        // Idling runs pending fragment transactions so the tab exists. The first fragment of the
        // type is returned; if there is none, the test fails with an AssertionError.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    static int rows(Fragment tab) {
        // Counts the adapter's items, including rows not on screen, unlike row.
        return ((RecyclerView) tab.getView().findViewById(R.id.recycler_fragment_one)).getAdapter().getItemCount();
    }

    /** The row on screen showing the number, e.g. "#3". */
    static View row(Fragment tab, String number) {
        RecyclerView list = tab.getView().findViewById(R.id.recycler_fragment_one);
        // Only attached children are searched, so an order scrolled out of view gives null.
        for (int i = 0; i < list.getChildCount(); i++) if (findText(list.getChildAt(i), number) != null) return list.getChildAt(i);
        return null;
    }

    /** Binds the first row again, as a recycled row is, to the last order with its address taken away. */
    @SuppressWarnings("unchecked")
    static View rebindFirstToLast(Fragment tab) {
        RecyclerView list = tab.getView().findViewById(R.id.recycler_fragment_one);
        BaseItemClickAdapter<MainTwoSendData.ResultBean.ListBean> adapter = (BaseItemClickAdapter<MainTwoSendData.ResultBean.ListBean>) list.getAdapter();
        // Needs at least one order and a laid-out holder at position 0. The last item's address is
        // nulled on the data object itself, so the direct onBindViewHolder call binds it as a
        // reused holder would.
        int last = adapter.getItemCount() - 1;
        adapter.getDataList().get(last).setAddress_msg(null);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        adapter.onBindViewHolder(first, last);
        return first.itemView;
    }

    static String emptyText(Fragment tab) {
        // Returns null unless the empty-list block is visible, so text left behind a hidden block
        // never matches.
        if (tab.getView().findViewById(R.id.linear_no_have).getVisibility() != View.VISIBLE) return null;
        return ((TextView) tab.getView().findViewById(R.id.text_no_have_name)).getText().toString();
    }

    /** Scrolled to the top, a finger dragging down (dy > 0) refreshes; at the bottom, up (dy < 0) loads more. */
    static void drag(Fragment tab, int dy) {
        View spring = tab.getView().findViewById(R.id.spring_fragment_one);
        ViewGroup scroll = (ViewGroup) tab.getView().findViewById(R.id.recycler_fragment_one).getParent();
        // The recycler sits inside a scroll container. Scrolling to the first child's height puts
        // it at the bottom for a load-more drag, and scrolling to 0 puts it at the top for a
        // refresh. For example, drag(one, -300) goes to the bottom before dragging the spring
        // view.
        scroll.scrollTo(0, dy < 0 ? scroll.getChildAt(0).getHeight() : 0);
        drag(spring, dy);
    }

    /** The new-order sound's player, null while it is silent. */
    static MediaPlayer player() throws Exception {
        // Reads BaseApplication's private rawPlayer field by reflection from the application
        // instance.
        Field field = BaseApplication.class.getDeclaredField("rawPlayer");
        field.setAccessible(true);
        return (MediaPlayer) field.get(BaseApplication.getInstance());
    }
}
