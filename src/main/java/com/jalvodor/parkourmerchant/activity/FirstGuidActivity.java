/*
 * Acts as the launch screen and decides where the app goes next. initData binds the view and asks
 * for a batch of runtime permissions. Once they are granted, is_netWork checks connectivity and
 * offers the wireless settings when offline; lastVersion then asks the server for the current
 * version. A differing version opens an update dialog that the server's is_must flag makes forced
 * or optional. A matching version, an empty result, a failed request or a declined network prompt
 * each end in toLoginAcitity, which opens the main or login screen after a 1.5 s delay. Several
 * exits end the whole process with System.exit.
 */
package com.jalvodor.parkourmerchant.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.sctengsen.sent.basic.utils.ScreenTools;
import com.jalvodor.parkourmerchant.MainActivity;
import com.jalvodor.parkourmerchant.R;
import com.jalvodor.parkourmerchant.base.BaseActivity;
import com.jalvodor.parkourmerchant.base.BaseApplication;
import com.jalvodor.parkourmerchant.base.PermissonListener;
import com.jalvodor.parkourmerchant.custormview.CommenDialogFragment;
import com.jalvodor.parkourmerchant.entity.AndroidVersionData;
import com.jalvodor.parkourmerchant.entity.LoginData;
import com.jalvodor.parkourmerchant.network.RxRequestManager;
import com.jalvodor.parkourmerchant.utils.TokenUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class FirstGuidActivity extends BaseActivity {

    @BindView(R.id.textview_content)
    TextView textviewContent;
    /**
     * Update dialog built by creatUpdateDialog; its button listeners dismiss it through this
     * field, and it stays null until the server reports a differing version.
     */
    private Dialog dialog;
    /**
     * Request code for the settings screen started from the offline dialog; onActivityResult
     * matches it to rerun the network check.
     */
    private static final int REQUEST_NET_SETTINGS = 1;
    /**
     * Passed as one array to Permissionsdetect from initData.
     */
    private String[] permitionstrings = new String[]{
            Manifest.permission.CAMERA,  //照相机权限
            Manifest.permission.INTERNET,
            Manifest.permission.READ_PHONE_STATE,//访问电话状态
            Manifest.permission.CALL_PHONE, //拨打电话权限
            Manifest.permission.SEND_SMS,   //发送短信权限
            Manifest.permission.READ_SMS,  //读取短信
            Manifest.permission.RECORD_AUDIO,//录音
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,  //获取定位权限
    };

    @Override
    protected void initData() {
        // Binding has to come first, since both delayed navigations are posted through
        // textviewContent.
        ButterKnife.bind(this);
        ScreenTools.instance(this);
        // Every later step starts from the listener passed here.
        Permissionsdetect(permitionstrings);
    }

    //验证token ,验证通过跳转首页，失败则跳转登录界面
    private void toLoginAcitity() {
        // A missing or empty stored token goes straight to login. Otherwise the cached user info
        // decides: with it the main screen is scheduled and the chat token requested, without it
        // login opens.
        if (BaseApplication.getSharedHelper().getValue("login_token")==null||TextUtils.isEmpty(BaseApplication.getSharedHelper().getValue("login_token"))) {
            switchToLogin();
        } else {

            LoginData loginData = BaseApplication.getInstance().getUserinfoData();
            if (loginData!=null){
                final Intent intent = new Intent(this, MainActivity.class);//主页
                // The 1500 ms delay keeps the launch layout on screen; the Runnable runs on the UI
                // thread through the view's handler, and finish removes this screen so back does
                // not return to it.
                textviewContent.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(intent);
                        finish();
                    }
                },1500);

                LoginData.ResultBean resultBean = loginData.getResult();
                // Requested at once while navigation still waits; the user id gets a "B" suffix,
                // so id 42 is sent as "42B", together with the cached name and head image.
                TokenUtils.getInstance().requestToken(this, resultBean.getId() + "B", resultBean.getName(), resultBean.getHeadimg());
            }else {
                switchToLogin();
            }
        }
    }

    //跳转到登录界面
    private void switchToLogin() {
        // Same 1500 ms delay as the main-screen path, so both routes hold the launch screen for
        // equal time.
        final Intent intent = new Intent(this, LoginActivity.class);//跳转到登录界面
        textviewContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(intent);
                finish();
            }
        },1500);
    }


    /**
     * 检查网络状态
     */
    public void is_netWork() {
        // isNetWork comes from BaseActivity; when it reports no connection, the update-tip layout
        // is reused as an offline prompt, otherwise the version check starts directly.
        if (!isNetWork()) {
            final View view = LayoutInflater.from(this).inflate(R.layout.layout_updatatip, null);
            // A local dialog, kept apart from the dialog field that holds the update dialog.
            final Dialog net_dialog = new Dialog(this, R.style.MyUpdateDialog);
            net_dialog.setContentView(view);
            // Outside taps do not close it, so the user picks a button to move on.
            net_dialog.setCanceledOnTouchOutside(false);
            Button net_positive = view.findViewById(R.id.button_update_positive);
            Button net_negative = view.findViewById(R.id.button_update_negative);
            TextView must_name = view.findViewById(R.id.text_must_name);
            must_name.setText("当前检测没有网络是否前往设置?");
            net_positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = null;
                    //判断手机系统的版本  即API大于10 就是3.0或以上版本
                    if (android.os.Build.VERSION.SDK_INT > 10) {
                        // On API 11 and above the generic wireless settings action is used.
                        intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
                    } else {
                        intent = new Intent();
                        intent.setClassName("com.android.settings", "com.android.settings.WirelessSettings");
                        FirstGuidActivity.this.finish();
                        System.exit(0);
                    }
                    // Started for a result so that returning from settings triggers
                    // onActivityResult and a fresh check.
                    startActivityForResult(intent, REQUEST_NET_SETTINGS);
                    net_dialog.dismiss();


                }
            });
            net_negative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    net_dialog.dismiss();
                    if (dialog != null) {
                        dialog = null;
                    }
                    // Declining goes on offline: the version check is skipped and only the stored
                    // token decides the next screen.
                    toLoginAcitity();

                }
            });
            net_dialog.show();
        } else {
            // Online: the version check decides whether routing waits for an update.
            lastVersion();
        }
    }

//=========================检测升级=================================================

    /**
     * 创建自定义弹出框
     */
    private void creatUpdateDialog(String is_must_jude, String instruction, final String upload_url) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_updatatip, null);
        // Stored in the field so the click listeners below can dismiss it.
        dialog = new Dialog(this, R.style.MyUpdateDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Button positive = view.findViewById(R.id.button_update_positive);
        Button negative = view.findViewById(R.id.button_update_negative);
        TextView must_nameTextview = view.findViewById(R.id.text_must_name);
        LinearLayout linear_btn = view.findViewById(R.id.linear_btn);
        View view_line_one = view.findViewById(R.id.view_line_one);
        // The server's is_must value picks the mode: "1" makes it forced, "0" shows the buttons;
        // any other value leaves the layout's own visibility.
        if (is_must_jude.equals("1")) {
            //是  必须升级
            dialog.setCancelable(false);
            // Forced mode: back cannot cancel it, the buttons and divider are hidden, and the
            // download opens by itself after 3 s through postTo_Url.
            must_nameTextview.setText(instruction);
            linear_btn.setVisibility(View.INVISIBLE);
            view_line_one.setVisibility(View.INVISIBLE);
            postTo_Url(upload_url);
        } else if (is_must_jude.equals("0")) {
            //不是  必须升级 可以取消
            linear_btn.setVisibility(View.VISIBLE);
        }
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the download address with a VIEW intent, e.g. in a browser, then closes
                // this screen without routing further.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(upload_url);
                intent.setData(content_url);
                startActivity(intent);
                dialog.dismiss();
                finish();

            }
        });
        negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping the update routes by token as if the versions matched.
                toLoginAcitity();
                dialog.dismiss();

            }
        });
        dialog.show();
    }

//=========================检测升级=================================================

    //服务器信息----升级
    private void postTo_Url(final String upload_url) {
        // Built before the delay so the timer task only has to start it.
        final Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(upload_url);
        intent.setData(content_url);
        // java.util.Timer runs the task on its own background thread after 3000 ms, not on the UI
        // thread.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    // A failure to start the viewer is swallowed so the exit below still happens.
                    startActivity(intent);

                } catch (Exception e) {
                }
                FirstGuidActivity.this.finish();
                // System.exit ends the process, so after a forced update the app never goes on to
                // the login or main screen.
                System.exit(0);
            }
        }, 3000);
    }

    /**
     * 连接服务器获取最新版本
     */
    private void lastVersion() {
        RxRequestManager.getInstance().postCheckVerison(this,
                RxRequestManager.getInstance().new AbstractNetCallBack() {
                    @Override
                    public void onSuccessResponse(String response) {
                        Log.i("qt", "获取到的版本信息为----》" + response);
                        // Any difference between the server version and versionName, not only a
                        // newer one, opens the update dialog. When result is null, routing goes on
                        // by token.
                        AndroidVersionData data = JSON.parseObject(response,AndroidVersionData.class);
                        if (data.getResult() != null){
                            PackageInfo info=null;
                            try {
                                // Reads the installed versionName by package name for comparison
                                // with the server's version string.
                                info = getPackageManager().getPackageInfo("com.jalvodor.parkourmerchant",0);
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }
                            String version=info.versionName;
                            // Plain string equality: "1.0" and "1.0.0" count as different and open
                            // the dialog.
                            if (!data.getResult().getVersion().equals(version)){
                                //弹出对话框
                                creatUpdateDialog(data.getResult().getIs_must(),data.getResult().getSummary(),data.getResult().getDownload_url());
                            }else if (data.getResult().getVersion().equals(version)) {
                                toLoginAcitity();
                            }
                        } else {
                            toLoginAcitity();
                        }
                    }

                    @Override
                    public void OnFiled(String msg) {
                        super.OnFiled(msg);
                        // A refused version check also goes on to token routing.
                        toLoginAcitity();
                    }

                    @Override
                    public void onNetError() {
                        super.onNetError();
                        // A network error routes the same way.
                        toLoginAcitity();
                    }
                });
    }

    //=======================动态权限区域========================================
    public void Permissionsdetect(String[] permissions) {
        // requestRuntimePermison belongs to BaseActivity; the listener below carries the outcome.
        requestRuntimePermison(permissions, new PermissonListener() {
            @Override
            public void onGranted() {
                Log.i("cf", "授权成功-----onGranted");
                // Granting continues with the connectivity check.
                is_netWork();
            }

            @Override
            public void onDenide(List<String> deniedWithNeverAsk) {
                Log.i("cf", "授权失败----ondenide");
                // The prompt cannot be cancelled, so the user has to choose between leaving the
                // app and opening its settings page.
                CommenDialogFragment commenDialogFragment = new CommenDialogFragment();
                commenDialogFragment.setAbOnclickLisetener(commenDialogFragment.new AhintcommenClickMethod() {
                    @Override
                    public void onClickNegative() {
                        super.onClickNegative();
                        // Declining ends the process immediately.
                        System.exit(0);
                    }

                    @Override
                    public void onClickPositive() {
                        super.onClickPositive();
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // API 9 and up show this app's details page through a package: URI; older
                        // levels use the InstalledAppDetails component with the package name as an
                        // extra.
                        if (Build.VERSION.SDK_INT >= 9) {
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                        } else if (Build.VERSION.SDK_INT <= 8) {
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
                            intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                        }
                        startActivity(intent);
                        // The process ends right after the settings screen starts, so the app has
                        // to be relaunched after granting.
                        System.exit(0);
                    }

                    @Override
                    public void onResumeTodo(CommenDialogFragment commenDialogFragment) {
                        super.onResumeTodo(commenDialogFragment);
                        // Sets the prompt text when the fragment resumes.
                        commenDialogFragment.setContent("是否前往设置权限?");
                    }
                });
                commenDialogFragment.setCancelable(false);
                // Tag under which the fragment manager holds the prompt.
                commenDialogFragment.show(getFragmentManager(), "splashactivity");
            }
        });
    }
//=======================动态权限区域========================================


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the network settings: the check runs again.
        if (requestCode == REQUEST_NET_SETTINGS) {
            is_netWork();
        }
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_launcher;
    }


}
