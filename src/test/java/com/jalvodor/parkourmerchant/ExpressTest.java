/*
 * Drives the express-delivery flow on Robolectric: the scan-entry screen for an order, its
 * goods-and-weight editor, and three list adapters whose row button moves an order from one status
 * to the next. Each test logs in, opens a screen or binds an adapter, clicks views and waits for
 * the expected toast. It then checks both the UI and the order record that the backend holds.
 * Results between screens are passed by hand: the intent started for a result is taken from the
 * shadow, the child activity is launched from it, and its result code is fed back with
 * receiveResult.
 */
package com.jalvodor.parkourmerchant;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.jalvodor.parkourmerchant.activity.EditeInfoActivity;
import com.jalvodor.parkourmerchant.activity.ScanEntryActivity;
import com.jalvodor.parkourmerchant.activity.ZxingActivity;
import com.jalvodor.parkourmerchant.adapter.BaseItemClickAdapter;
import com.jalvodor.parkourmerchant.adapter.MainNewTaskTwoAdpter;
import com.jalvodor.parkourmerchant.adapter.MainTaskSendTwoAdpter;
import com.jalvodor.parkourmerchant.adapter.MainTotakenTwoAdpter;
import com.jalvodor.parkourmerchant.entity.ExpressDeliverData;
import com.jalvodor.parkourmerchant.network.RxRequestManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J26 scan entry, J27 goods and weight, J28 the express adapters' buttons. */
public class ExpressTest extends AppTestBase {

    /**
     * Puts the order id in the "order_id" extra and returns only once the order number view shows
     * KD00807738, so callers can rely on the order details being loaded. The number checked is
     * fixed, so the id passed must load that number or the wait does not succeed.
     */
    private ScanEntryActivity openScanEntry(String orderId) {
        Intent intent = new Intent(app(), ScanEntryActivity.class).putExtra("order_id", orderId);
        ScanEntryActivity scan = launch(ScanEntryActivity.class, intent);
        waitFor("the order", () -> "KD00807738".equals(text(scan, R.id.text_order_number)));
        return scan;
    }

    @Test
    public void scannedNumberIsEnteredForTheOrder() throws Exception {
        loginAs("shop01");
        ScanEntryActivity scan = openScanEntry("102");
        assertEquals("取件码", text(scan, R.id.text_is_pick_style));
        assertEquals("3102", text(scan, R.id.text_pick_up_number));

        // Confirming before any tracking number is entered must be refused with a toast, and the
        // screen stays open.
        scan.findViewById(R.id.btn_confirm_entry).performClick();
        waitForToast("请输入快递单号");
        assertFalse(scan.isFinishing());

        // Tapping the scan area starts ZxingActivity for a result. The test launches it from the
        // captured intent and reports a successful scan directly, with no camera involved.
        scan.findViewById(R.id.relative_scan_entry_code).performClick();
        ShadowActivity.IntentForResult scanner = shadowOf(scan).getNextStartedActivityForResult();
        assertEquals(ZxingActivity.class.getName(), scanner.intent.getComponent().getClassName());
        ZxingActivity zxing = launch(ZxingActivity.class, scanner.intent);
        zxing.onScanQRCodeSuccess("SF9988776655");
        // The scanner answers a successful scan with result code 1003. Feeding that code and its
        // result intent back makes the scan screen show the scanned number.
        assertEquals(1003, shadowOf(zxing).getResultCode());
        shadowOf(scan).receiveResult(scanner.intent, shadowOf(zxing).getResultCode(), shadowOf(zxing).getResultIntent());
        assertEquals("SF9988776655", text(scan, R.id.text_scan_entry_code_number));

        // With a number present the same button succeeds, finishes the screen, and stores the
        // number in the backend order's "code" field.
        scan.findViewById(R.id.btn_confirm_entry).performClick();
        waitForToast("快递单号录入成功");
        assertTrue(scan.isFinishing());
        assertEquals("SF9988776655", backend.expressOrder("102").get("code").getAsString());
    }

    @Test
    public void goodsAndWeightArePricedByTheRule() throws Exception {
        loginAs("shop01");
        ScanEntryActivity scan = openScanEntry("102");
        scan.findViewById(R.id.images_order_info_edit).performClick();
        ShadowActivity.IntentForResult editor = shadowOf(scan).getNextStartedActivityForResult();
        EditeInfoActivity edit = launch(EditeInfoActivity.class, editor.intent);
        RecyclerView grid = edit.findViewById(R.id.recycler_goods);
        // The seven goods items and the price rule, which is read from the private resultBean
        // field by reflection, must both be loaded before anything is pressed.
        waitFor("the goods and the price rule", () -> grid.getAdapter().getItemCount() == 7
                && ReflectionHelpers.getField(edit, "resultBean") != null);

        // The weight starts at 1, and lowering it is refused with a toast, so it stays at 1 rather
        // than reaching 0.
        edit.findViewById(R.id.images_lower_goods_w).performClick();
        waitForToast("物品重量不能为0哦");
        assertEquals("1", text(edit, R.id.text_view_goods_w));
        // The grid gets no child views until it is measured and laid out. The row at index 2 is
        // the goods type picked, which the backend then records as 衣物.
        layOut(grid);
        grid.getChildAt(2).performClick();
        // Two increments take the weight from 1 to 3.
        click(edit, R.id.images_add_goods_w);
        click(edit, R.id.images_add_goods_w);
        click(edit, R.id.btn_confirm_entry);
        // type 1: 8 for the first kilo, 2 for each further one; the stand-in refuses another sum
        waitForToast("物品信息修改成功");
        // Result code 1021 is how the editor reports a saved edit to the scan screen.
        assertEquals(1021, shadowOf(edit).getResultCode());
        assertEquals("衣物", backend.expressOrder("102").get("goods").getAsString());
        assertEquals("3", backend.expressOrder("102").get("weight").getAsString());
        // Three kilos at type 1 cost 8 for the first kilo plus 2 for each of the other two: 8 + 2
        // × 2 = 12, saved as "12.00".
        assertEquals("12.00", backend.expressOrder("102").get("money").getAsString());

        // Passing 1021 back makes the scan screen reload the order, so the new weight and goods
        // type appear.
        shadowOf(scan).receiveResult(editor.intent, 1021, null);
        waitFor("the reload", () -> "3公斤".equals(text(scan, R.id.text_articles_size)));
        assertEquals("衣物", text(scan, R.id.text_articles_type));
    }

    @Test
    public void confirmAndEditWaitForTheDetailsAndThePriceRule() throws Exception {
        loginAs("shop01");
        // Points requests at port 1 on the local host, where no server answers, so every request
        // fails and shows the network-error toast.
        System.setProperty(RxRequestManager.BASE_URL_SETTING, "http://127.0.0.1:1/");
        ScanEntryActivity scan = launch(ScanEntryActivity.class, new Intent(app(), ScanEntryActivity.class).putExtra("order_id", "102"));
        waitForToast("网络错误，请稍后重试！");
        // Because the details and the price rule never loaded, confirm and edit must both do
        // nothing: no editor is started and the screen does not finish.
        click(scan, R.id.btn_confirm_entry);
        click(scan, R.id.images_order_info_edit);
        assertNull(shadowOf(scan).getNextStartedActivityForResult());
        assertFalse(scan.isFinishing());

        // Clears the recorded toasts, so the wait below sees the editor's own error toast and not
        // the one already shown by the scan screen.
        ShadowToast.reset();
        EditeInfoActivity edit = launch(EditeInfoActivity.class, new Intent(app(), EditeInfoActivity.class)
                .putExtra("order_id", "102").putExtra("type", "1"));
        waitForToast("网络错误，请稍后重试！");
        // Without a price rule, confirming in the editor must not finish it either.
        click(edit, R.id.btn_confirm_entry);
        assertFalse(edit.isFinishing());
    }

    @Test
    public void expressAdaptersButtonsMoveTheOrderOn() throws Exception {
        loginAs("shop01");
        MainActivity main = launch(MainActivity.class);
        // Taking order 101 from the new-task adapter moves it to status "2".
        press(main, new MainNewTaskTwoAdpter(main), "101", R.id.btn_take_order);
        waitForToast("订单接取成功");
        assertEquals("2", backend.expressOrder("101").get("status").getAsString());

        // The to-take adapter refuses 101, whose goods are not confirmed yet. It accepts 104,
        // which moves to status "6".
        press(main, new MainTotakenTwoAdpter(main), "101", R.id.btn_take_order);
        waitForToast("物品还未确认，请确认物品");
        press(main, new MainTotakenTwoAdpter(main), "104", R.id.btn_take_order);
        waitForToast("确认取件/收成功!");
        assertEquals("6", backend.expressOrder("104").get("status").getAsString());

        // Delivering 104 through the to-send adapter moves it to status "7".
        press(main, new MainTaskSendTwoAdpter(main), "104", R.id.btn_take_order);
        waitForToast("订单送达成功");
        assertEquals("7", backend.expressOrder("104").get("status").getAsString());
    }

    /** Shows the order in a list of the main screen with the adapter and presses the row's button. */
    private void press(MainActivity main, BaseItemClickAdapter<ExpressDeliverData.ResultBean.ListBean> adapter,
                       String orderId, int button) {
        // The list is attached to the activity's content view so that it has a parent in a live
        // window before it is laid out.
        RecyclerView list = new RecyclerView(main);
        list.setLayoutManager(new LinearLayoutManager(main));
        list.setAdapter(adapter);
        ((ViewGroup) main.findViewById(android.R.id.content)).addView(list);
        // The backend's JSON record is turned into the adapter's ListBean with fastjson, so the
        // row binds exactly the stored order.
        adapter.addData(Collections.singletonList(JSON.parseObject(backend.expressOrder(orderId).toString(),
                ExpressDeliverData.ResultBean.ListBean.class)));
        // Without this measure-and-layout pass the RecyclerView creates no rows, and getChildAt(0)
        // would return null.
        layOut(list);
        list.getChildAt(0).findViewById(button).performClick();
    }

    /**
     * Measures with exact 1080×1920 specs and lays the view out at that size. This is what makes a
     * RecyclerView outside a drawn window create its visible rows.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
