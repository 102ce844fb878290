/*
 * Runs a camera scanner view and hands the first decoded code back to the calling activity.
 * initData registers this class as the scanner delegate and starts spotting. onStart and onStop
 * open and close the camera as the activity becomes visible and hidden, and onDestroy releases the
 * view. On a successful scan it toasts, vibrates, puts the text under the "result" extra with
 * resultCode, and finishes. The back key and the left title area finish without setting a result.
 */
package com.jalvodor.parkourmerchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.jalvodor.parkourmerchant.R;
import com.jalvodor.parkourmerchant.base.BaseActivity;
import com.jalvodor.parkourmerchant.utils.DialogUtils;

public class ZxingActivity extends BaseActivity implements QRCodeView.Delegate {


    @BindView(R.id.text_main_title_center)
    TextView textMainTitleCenter;
    @BindView(R.id.linear_main_title_right)
    RelativeLayout linearMainTitleRight;
    @BindView(R.id.zxing_view)
    ZXingView zxingView;

    /**
     * Code passed to setResult on success; callers must compare against this value rather than
     * RESULT_OK.
     */
    private int resultCode = 1003;


    @Override
    protected int getContentViewResId() {
        return R.layout.activity_zxing;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        // The delegate is set before spotting so the success and camera-error callbacks reach this
        // class.
        zxingView.setDelegate(this);
        zxingView.startSpot();
        textMainTitleCenter.setText("快递单号扫描录入");
        // INVISIBLE hides the right title area but keeps its layout space.
        linearMainTitleRight.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.linear_main_title_left)
    public void onViewClicked() {
        finish();
    }


    @Override
    public void onScanQRCodeSuccess(String result) {
        DialogUtils.showToastShort(ZxingActivity.this, "扫描成功");
        vibrate();
        Intent intent = new Intent();
        intent.putExtra("result", result);
        setResult(resultCode, intent);
        finish();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        DialogUtils.showToastShort(ZxingActivity.this, "请查看是否授予相机权限");
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 milliseconds; the app needs the VIBRATE permission for this call.
        vibrator.vibrate(200);
    }

    @Override
    protected void onStart() {
        super.onStart();
        zxingView.startCamera();
        zxingView.showScanRect();
    }

    @Override
    protected void onStop() {
        // The camera is stopped before super.onStop so it is released while the activity is still
        // stopping.
        zxingView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        zxingView.onDestroy();
        super.onDestroy();
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Finishes and returns false, so the key event is reported as not consumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            finish();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
