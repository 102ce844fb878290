/*
 * Tests choosing a Bluetooth printer and printing receipts, using Robolectric's Bluetooth shadows.
 * Before each test, one bonded device is registered on the default adapter and
 * CheckPrinterConnectService is created and kept, so its socket can be read later. The first test
 * steps BlueToothListActivity through its title states and its disabled, cancelled and unsupported
 * branches. The printing tests store the device with connect, then use read to collect the bytes
 * the app writes to the socket until a marker text appears.
 */
package com.jalvodor.parkourmerchant;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvodor.parkourmerchant.activity.BlueToothListActivity;
import com.jalvodor.parkourmerchant.base.BaseApplication;
import com.jalvodor.parkourmerchant.fragment.MainHomeOneFragment;
import com.jalvodor.parkourmerchant.print.CheckPrinterConnectService;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Collections;

import static com.jalvodor.parkourmerchant.OrderTabsTest.row;
import static com.jalvodor.parkourmerchant.OrderTabsTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J24 pick and connect a Bluetooth printer, J25 the receipt of an accepted order. */
public class PrinterTest extends AppTestBase {
    /**
     * The bonded device's address; the list shows it under the device name, and connect stores it
     * as the chosen printer.
     */
    private static final String MAC = "00:11:22:33:44:55";
    private CheckPrinterConnectService service;

    @Before
    public void pairedPrinter() {
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance(MAC);
        shadowOf(printer).setName("GP-58");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(printer));
        // Built once per test and kept, so connect can read this instance's private socket.
        service = Robolectric.buildService(CheckPrinterConnectService.class).create().get();
    }

    @Test
    public void pickAndConnectThePrinter() throws Exception {
        loginAs("shop01");
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.linear_main_connect_printer).performClick();
        BlueToothListActivity screen = launch(BlueToothListActivity.class, started(BlueToothListActivity.class));
        TextView title = screen.findViewById(R.id.text_main_title_center);
        assertEquals("未连接", title.getText().toString());

        // With Bluetooth off, the right button asks to enable it; a cancelled answer gives the
        // cannot-connect toast.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        screen.findViewById(R.id.text_right).performClick();
        Intent ask = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, ask.getAction());
        shadowOf(screen).receiveResult(ask, Activity.RESULT_CANCELED, null);
        waitForToast("未开启蓝牙功能,无法连接打印机");

        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        screen.findViewById(R.id.text_right).performClick();
        ListView list = screen.findViewById(R.id.blueToothList);
        assertEquals("GP-58\n" + MAC, list.getAdapter().getItem(0));
        // Picking the device sets the title to connecting and then connected, with connectStatus
        // 1.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals("正在连接中...", title.getText().toString());
        waitFor("the connection", () -> "已连接".contentEquals(title.getText()));
        assertEquals(1, CheckPrinterConnectService.connectStatus);

        // This comes last because the unsupported flag is static on the shadow adapter; the same
        // button then shows the unsupported toast.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        screen.findViewById(R.id.text_right).performClick();
        waitForToast("当前手机设备不支持蓝牙");
    }

    @Test
    public void acceptedOrderIsPrinted() throws Exception {
        InputStream printer = connect();
        loginAs("shop01");
        MainActivity main = launch(MainActivity.class);
        MainHomeOneFragment one = tab(main, MainHomeOneFragment.class);
        waitFor("the new orders", () -> row(one, "#3") != null);
        row(one, "#3").findViewById(R.id.btn_take_order).performClick();
        // Accepting #3 prints a receipt. Reading stops at the customer's name, and the items, box
        // fee, remark and phone must already be among the bytes read.
        String receipt = read(printer, "王五");
        for (String part : new String[]{"柠檬茶 x2  ￥8.00", "炸春卷 x1  ￥12.00", "餐盒费:￥0.50", "备注:少冰", "13900000003"}) {
            assertTrue(part, receipt.contains(part));
        }
    }

    @Test
    public void autoAcceptedPageIsPrinted() throws Exception {
        InputStream printer = connect();
        loginAs("shop01");
        BaseApplication.getSharedHelper().setValue("autoAccept", true);
        launch(MainActivity.class);
        // With auto-accept, the new page is printed unprompted; reading runs until one item
        // appears, and two other items must be there too.
        String receipt = read(printer, "酸菜鱼米线 x2");
        assertTrue(receipt.contains("过桥米线 x1") && receipt.contains("柠檬茶 x2"));
    }

    /** The printer chosen as BlueToothListActivity stores it; returns what the printer receives. */
    private InputStream connect() throws Exception {
        BaseApplication.getSharedHelper().setValue("BluetoothDevice", MAC);
        BaseApplication.getSharedHelper().setValue("changeDevice", true);
        waitFor("the connection", () -> CheckPrinterConnectService.connectStatus == 1);
        Field socket = CheckPrinterConnectService.class.getDeclaredField("socket");
        socket.setAccessible(true);
        // The shadow socket's output sink is an InputStream of everything the app writes to that
        // socket.
        return shadowOf((BluetoothSocket) socket.get(service)).getOutputStreamSink();
    }

    private String read(InputStream printer, String until) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Each poll drains whatever is available and decodes the whole buffer as GBK. A multi-byte
        // character split across two reads therefore matches once both halves have arrived.
        waitFor("the receipt", () -> {
            byte[] buffer = new byte[4096];
            while (printer.available() > 0) bytes.write(buffer, 0, printer.read(buffer));
            return new String(bytes.toByteArray(), "GBK").contains(until);
        });
        return new String(bytes.toByteArray(), java.nio.charset.Charset.forName("GBK"));
    }
}
