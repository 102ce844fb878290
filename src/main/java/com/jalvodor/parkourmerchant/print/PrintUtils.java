/*
 * Lists bonded Bluetooth devices for a picker and turns a batch of orders into a single byte
 * stream of printer commands and GBK text. Each order becomes INIT, its text lines and CUT. The
 * whole batch is built in memory before anything reaches the output stream.
 */
package com.jalvodor.parkourmerchant.print;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.jalvodor.parkourmerchant.entity.MainTwoSendData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/** The paired printers, and the ESC/POS receipt of the orders to print. */
public class PrintUtils {
    private static final PrintUtils INSTANCE = new PrintUtils();
    private static final byte[] INIT = {0x1B, 0x40};
    private static final byte[] CUT = {0x1D, 0x56, 0x42, 0x00};
    /**
     * Receipt text, including the Chinese labels, is encoded as GBK.
     */
    private static final Charset GBK = Charset.forName("GBK");

    public static PrintUtils getInstance() {
        return INSTANCE;
    }

    /** The bonded devices as "name\nMAC". */
    public List<String> getDeviceList() {
        List<String> list = new ArrayList<>();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // With no Bluetooth hardware, the result is an empty list rather than null.
        if (adapter == null) return list;
        try {
            for (BluetoothDevice device : adapter.getBondedDevices()) {
                // The name and MAC are joined with a newline, so a caller splits on it to get the
                // address back; a null name shows as the text null.
                list.add(device.getName() + "\n" + device.getAddress());
            }
        } catch (SecurityException ignored) {
            // Bluetooth is not allowed: no devices
        }
        return list;
    }

    /** Writes one receipt per order to the printer. */
    public void printOrders(OutputStream out, MainTwoSendData.ResultBean orders) throws IOException {
        // A null list prints nothing and writes nothing to out.
        if (orders.getList() == null) return;
        ByteArrayOutputStream receipt = new ByteArrayOutputStream();
        for (MainTwoSendData.ResultBean.ListBean order : orders.getList()) {
            receipt.write(INIT);
            StringBuilder text = new StringBuilder();
            text.append("#").append(order.getId()).append('\n');
            text.append("订单编号:").append(order.getOrder_no()).append('\n');
            text.append("下单时间:").append(order.getCreate_time()).append('\n');
            text.append("--------------------------------\n");
            // Reset for each order and summed from its items' box_price times num, so a box_price
            // of 1.5 with num 2 adds 3.0.
            float boxFee = 0;
            if (order.getProduct_info() != null) {
                for (MainTwoSendData.ResultBean.ListBean.ProductInfoBean item : order.getProduct_info()) {
                    text.append(item.getName()).append(" x").append(item.getNum())
                            .append("  ￥").append(item.getPrice()).append('\n');
                    if (!TextUtils.isEmpty(item.getBox_price())) {
                        // A box_price that is not a number throws NumberFormatException out of
                        // printOrders.
                        boxFee += Float.parseFloat(item.getBox_price()) * item.getNum();
                    }
                }
            }
            text.append("--------------------------------\n");
            // Two decimal places, so 3.0 prints as 3.00.
            text.append("餐盒费:￥").append(String.format("%.2f", boxFee)).append('\n');
            // The total is the server's shop_money string as sent, not a sum of the lines above.
            text.append("合计:￥").append(order.getShop_money()).append('\n');
            if (!TextUtils.isEmpty(order.getRemark())) {
                text.append("备注:").append(order.getRemark()).append('\n');
            }
            // Without address_msg, the customer, phone and address lines are left out.
            if (order.getAddress_msg() != null) {
                text.append("顾客:").append(order.getAddress_msg().getUser_name()).append('\n');
                text.append("电话:").append(order.getAddress_msg().getUser_phone()).append('\n');
                text.append("地址:").append(order.getAddress_msg().getArea())
                        .append(order.getAddress_msg().getAddress()).append('\n');
            }
            text.append("\n\n\n");
            receipt.write(text.toString().getBytes(GBK));
            receipt.write(CUT);
        }
        // Everything goes out in one write followed by a flush, so an IOException here covers the
        // whole batch.
        out.write(receipt.toByteArray());
        out.flush();
    }
}
