/*
 * Lets the user choose a Bluetooth printer from a list. initData fills the list from the
 * "DeviceList" extra, sets the title from CheckPrinterConnectService.connectStatus, and registers
 * statusReceiver for the PRINTER_STATUS broadcast, which onDestroy unregisters. Tapping an entry
 * stores the address part of its text and a "changeDevice" flag in shared preferences, then shows
 * a loading dialog that the next status broadcast closes. The right title text rescans: it asks
 * for Bluetooth to be enabled if it is off, and otherwise reloads the entries from PrintUtils.
 */
package com.jalvodor.parkourmerchant.activity;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sctengsen.sent.basic.CustomView.LoadingManager;
import com.jalvodor.parkourmerchant.R;
import com.jalvodor.parkourmerchant.base.BaseActivity;
import com.jalvodor.parkourmerchant.base.BaseApplication;
import com.jalvodor.parkourmerchant.print.CheckPrinterConnectService;
import com.jalvodor.parkourmerchant.print.PrintUtils;
import com.jalvodor.parkourmerchant.utils.ToastUtils;

import java.util.ArrayList;

public class BlueToothListActivity extends BaseActivity {

    /**
     * Request code of the enable-Bluetooth prompt, matched again in onActivityResult.
     */
    public final static int REQUEST_ENABLE_BT = 2;
    /**
     * Action the status receiver listens for; the broadcast carries an int "status" extra.
     */
    public final static String PRINTER_STATUS = "com.jalvodor.parkourmerchant.status";
    @BindView(R.id.text_main_title_center)
    TextView titleCenter;
    @BindView(R.id.text_right)
    TextView titleRight;
    @BindView(R.id.blueToothList)
    ListView blueToothDeviceList;
    /**
     * Initial entries taken from the launching Intent; they are copied into the adapter once in
     * initData.
     */
    private ArrayList<String> deviceList = new ArrayList<>();
    private ArrayAdapter<String> devicesArrayAdapter;
    /**
     * Ends the wait started by an item tap: it closes the dialog and shows the new state in the
     * title.
     */
    public BroadcastReceiver statusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LoadingManager.getInstance().loadingDialogDismiss();
            // A missing "status" extra defaults to 0, and every value other than 1 is shown as not
            // connected.
            int status = intent.getIntExtra("status", 0);
            if (status == 1) {
                titleCenter.setText("已连接");
            } else {
                titleCenter.setText("未连接");
            }
        }
    };

    private AdapterView.OnItemClickListener mDeviceClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            //获取蓝牙设备
            String address = "";
            String info;
            // The item layout's root is used as a TextView, so bluetooth_device_name_item must be
            // a single TextView.
            info = ((TextView) view).getText().toString();
            Log.i("tag", info);
            if (!TextUtils.isEmpty(info)) {
                // 末尾 17 个字符为设备地址
                address = info.substring(info.length() - 17);
                //将选中的蓝牙设备设置为打印设备
                BaseApplication.getSharedHelper().setValue("BluetoothDevice", address);
                // The dialog stays open until statusReceiver gets the next status broadcast.
                LoadingManager.getInstance().loadingDialogshow(BlueToothListActivity.this);
                //标记打印设备已更改
                BaseApplication.getSharedHelper().setValue("changeDevice", true);
                // The title keeps this text until a status broadcast replaces it.
                titleCenter.setText("正在连接中...");
            }
        }
    };

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_blue_tooth_list;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        Intent intent = getIntent();
        ArrayList<String> list = intent.getStringArrayListExtra("DeviceList");
        if (list != null) {
            deviceList.addAll(list);
        }
        titleRight.setText("搜索周围打印机");
        // A connectStatus of 0 means not connected; any other value is shown as connected.
        if (CheckPrinterConnectService.connectStatus == 0) {
            titleCenter.setText("未连接");
        } else {
            titleCenter.setText("已连接");
        }

        // The adapter is created empty and filled from deviceList, so rescans change only the
        // adapter and leave deviceList as it was.
        devicesArrayAdapter = new ArrayAdapter<>(this, R.layout.bluetooth_device_name_item);
        devicesArrayAdapter.addAll(deviceList);
        blueToothDeviceList.setAdapter(devicesArrayAdapter);
        blueToothDeviceList.setOnItemClickListener(mDeviceClickListener);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(PRINTER_STATUS);
        //注册打印机状态广播
        registerReceiver(statusReceiver, intentFilter);
    }

    @OnClick({R.id.linear_main_title_left, R.id.text_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_main_title_left:
                finish();
                break;
            case R.id.text_right:
                getBluetoothDevice();
                break;
        }
    }


    public void getBluetoothDevice() {
        // getDefaultAdapter returns null when the phone has no Bluetooth hardware.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            ToastUtils.getInstance().showToast("当前手机设备不支持蓝牙");
        } else {
            // 判断蓝牙是否已经开启,若没有开启,请求开启蓝牙 若有,加入设备列表.
            if (!adapter.isEnabled()) {
                // 请求开启蓝牙
                Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                // The outcome of this prompt arrives in onActivityResult under REQUEST_ENABLE_BT.
                startActivityForResult(enableIntent, REQUEST_ENABLE_BT);
            } else {
                //加入蓝牙设备列表
                devicesArrayAdapter.clear();
                // Clearing first makes a rescan replace the shown entries instead of adding to
                // them.
                devicesArrayAdapter.addAll(PrintUtils.getInstance().getDeviceList());
                devicesArrayAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == BlueToothListActivity.REQUEST_ENABLE_BT) {
            // 当蓝牙设备打开成功时
            if (resultCode == RESULT_OK) {
                // Adds the scanned devices to whatever entries the adapter already holds.
                devicesArrayAdapter.addAll(PrintUtils.getInstance().getDeviceList());
                devicesArrayAdapter.notifyDataSetChanged();
            } else {
                // Shown when the user declines the prompt; the list keeps its current entries.
                Toast.makeText(this, "未开启蓝牙功能,无法连接打印机", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注销打印机状态广播
        unregisterReceiver(statusReceiver);
    }

}
