/*
 * Runs a once-a-second check on the main thread that reconnects only when the shared flag says a
 * new printer was picked. The blocking connect runs on a fresh thread, and its result is posted
 * back to the main thread. Static fields let other code reach the running service and read the
 * last status without binding, since onBind returns null. queryPrinterStatus both reports that
 * status and, for the print request code, starts a background write of the stored orders.
 */
package com.jalvodor.parkourmerchant.print;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import com.jalvodor.parkourmerchant.activity.BlueToothListActivity;
import com.jalvodor.parkourmerchant.base.BaseApplication;
import com.jalvodor.parkourmerchant.entity.MainTwoSendData;

import java.io.IOException;
import java.util.UUID;

/**
 * Keeps the connection to the Bluetooth receipt printer: once a second it checks whether another
 * printer was chosen ("changeDevice"), connects to the MAC in "BluetoothDevice" over RFCOMM,
 * keeps connectStatus and broadcasts PRINTER_STATUS; printing goes through queryPrinterStatus.
 */
public class CheckPrinterConnectService extends Service implements PrinterService {
    /**
     * The standard Serial Port Profile UUID, used to open an RFCOMM socket to a serial device.
     */
    private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /**
     * Only this request code starts a print in queryPrinterStatus; any other code just reads the
     * status.
     */
    private static final int PRINT_REQUEST = 0xFC;

    /**
     * Set in onCreate and cleared in onDestroy, so it is null while the service is not running.
     */
    public static PrinterService gpService;
    /** 0 not connected, 1 connected. */
    public static int connectStatus = 0;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private BluetoothSocket socket;
    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            // Read as an Object and compared with Boolean.TRUE, so a missing or non-Boolean value
            // counts as no change.
            Object changed = BaseApplication.getSharedHelper().getValue("changeDevice", false);
            if (Boolean.TRUE.equals(changed)) {
                // Cleared before connecting, so the next tick does not start a second connect for
                // the same choice.
                BaseApplication.getSharedHelper().setValue("changeDevice", false);
                connect(BaseApplication.getSharedHelper().getValue("BluetoothDevice"));
            }
            // Reschedules itself; only removeCallbacks in onDestroy stops the loop.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        gpService = this;
        handler.post(check);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(check);
        closeSocket();
        gpService = null;
        super.onDestroy();
    }

    private void connect(final String address) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The old socket is dropped first, so a failed connect leaves no socket and a
                // status of 0.
                closeSocket();
                int status = 0;
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                // No adapter, an empty MAC or an invalid one skips the attempt and reports 0.
                if (adapter != null && !TextUtils.isEmpty(address) && BluetoothAdapter.checkBluetoothAddress(address)) {
                    try {
                        BluetoothSocket s = adapter.getRemoteDevice(address).createRfcommSocketToServiceRecord(SERIAL_PORT);
                        // Blocks until it connects or fails, which is why this runs on its own
                        // thread.
                        s.connect();
                        socket = s;
                        status = 1;
                    } catch (IOException | SecurityException e) {
                        status = 0;
                    }
                }
                final int result = status;
                // The status is set and the broadcast sent on the main thread; setPackage limits
                // the broadcast to this app.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        connectStatus = result;
                        Intent intent = new Intent(BlueToothListActivity.PRINTER_STATUS);
                        intent.setPackage(getPackageName());
                        intent.putExtra("status", result);
                        sendBroadcast(intent);
                    }
                });
            }
        }).start();
    }

    private void closeSocket() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
            socket = null;
        }
    }

    @Override
    public int queryPrinterStatus(int printerId, int timeout, int requestCode) {
        final BluetoothSocket printer = socket;
        final MainTwoSendData.ResultBean orders = BaseApplication.getInstance().getPrintBean();
        // All four conditions must hold; otherwise nothing prints and the current status is
        // returned.
        if (requestCode == PRINT_REQUEST && connectStatus == 1 && printer != null && orders != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        PrintUtils.getInstance().printOrders(printer.getOutputStream(), orders);
                    } catch (IOException e) {
                        // A failed write marks the printer as not connected, but the return value
                        // has already gone out, so callers only see this on their next query.
                        connectStatus = 0;
                    }
                }
            }).start();
        }
        // Returned at once, before the print thread has run.
        return connectStatus;
    }
}
