/*
 * Shows a merchant's shop profile and submits edits to it. initData binds the views and starts the
 * profile request, whose response fills the form and replaces resultBean. Its type then decides
 * which sections show and which fields a submit adds. The cover field is shared by three paths:
 * the loaded profile sets it, a successful avatar upload replaces it, and commint sends whatever
 * it holds at submit time. The title-bar right button validates the form, posts it, and closes the
 * screen on an "ok" reply. The logout button clears user data and restarts at the login screen.
 */
package com.jalvodor.parkourmerchant.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.TimePicker;

import com.alibaba.fastjson.JSON;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnDismissListener;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.sctengsen.sent.basic.CustomView.LoadingManager;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.inter.IHandlerCallBack;
import com.jalvodor.parkourmerchant.R;
import com.jalvodor.parkourmerchant.base.AppManager;
import com.jalvodor.parkourmerchant.base.BaseActivity;
import com.jalvodor.parkourmerchant.base.BaseApplication;
import com.jalvodor.parkourmerchant.base.GlideApp;
import com.jalvodor.parkourmerchant.custormview.TimeDialogFragment;
import com.jalvodor.parkourmerchant.entity.CheckData;
import com.jalvodor.parkourmerchant.entity.ImagesUtilsData;
import com.jalvodor.parkourmerchant.entity.ShopInfoSetData;
import com.jalvodor.parkourmerchant.network.RxRequestManager;
import com.jalvodor.parkourmerchant.utils.DialogUtils;
import com.jalvodor.parkourmerchant.utils.GalleryGlideImageLoader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 *
 * 功能描述：个人信息 设置
 */
public class PersonInfoActivity extends BaseActivity {


    @BindView(R.id.linear_main_title_left)
    LinearLayout linearMainTitleLeft;
    @BindView(R.id.images_main_title_left)
    ImageView imagesMainTitleLeft;
    @BindView(R.id.text_main_title_center)
    TextView textMainTitleCenter;
    @BindView(R.id.images_main_title_right)
    ImageView imagesMainTitleRight;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.linear_main_title_right)
    RelativeLayout linearMainTitleRight;
    @BindView(R.id.text_title_right_mess_null)
    TextView textTitleRightMessNull;
    @BindView(R.id.linear_title_right_mess)
    LinearLayout linearTitleRightMess;
    @BindView(R.id.main_title_linear)
    LinearLayout mainTitleLinear;
    @BindView(R.id.text_tips)
    TextView textTips;
    @BindView(R.id.images_head)
    ImageView imagesHead;
    @BindView(R.id.linear_images)
    LinearLayout linearImages;
    @BindView(R.id.text_account)
    TextView textAccount;

    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_ic_card_number)
    EditText edIcCardNumber;
    @BindView(R.id.ed_phone)
    EditText edPhone;

    @BindView(R.id.ed_bank_card_number)
    EditText edBankCardNumber;
    @BindView(R.id.linear_one)
    LinearLayout linearOne;
    @BindView(R.id.view_one)
    View viewOne;
    @BindView(R.id.ed_start_price)
    EditText edStartPrice;

    @BindView(R.id.linear_two)
    LinearLayout linearTwo;
    @BindView(R.id.vie_two)
    View vieTwo;


    @BindView(R.id.ed_shop_name)
    EditText edShopName;
    @BindView(R.id.ed_shop_address)
    EditText edShopAddress;
    @BindView(R.id.ed_business_time)
    TextView edBusinessTime;
    @BindView(R.id.ed_summary)
    EditText edSummary;
    @BindView(R.id.ed_activity)
    EditText edActivity;
    @BindView(R.id.ben_login)
    Button benLogin;

    /**
     * Starts as an empty bean so commint can read getType before the profile arrives. initNetWord
     * replaces it with the server result, and its type ("1" or "2") selects the visibility branch
     * and the shop-field branch.
     */
    private ShopInfoSetData.ResultBean resultBean = new ShopInfoSetData.ResultBean();
    /**
     * 图片选择框架
     **/

    private GalleryConfig galleryConfig;
    /**
     * Built by iHandlerCallBackshow during initData. selectHedimg passes this reference into the
     * gallery config when a menu item is tapped, so it must already exist by then.
     */
    private IHandlerCallBack iHandlerCallBack;
    /**
     * Given to both picker configs as the record of already selected images, so the camera and
     * album options share one list.
     */
    private List<String> path = new ArrayList<>();
    //头像
    private String cover;


    @Override
    protected int getContentViewResId() {
        return R.layout.activity_person_info;
    }


    @Override
    protected void initData() {
        // All @BindView fields stay null until this bind runs, so it has to come before any view
        // is touched.
        ButterKnife.bind(this);

        textMainTitleCenter.setText("设置");
        textRight.setText("修改");

        locationInfo(null);

        // Asynchronous: the form fields fill only when the response arrives, and until then they
        // show the layout defaults.
        initNetWord();

        // Creates the picker callback now, before any tap on the avatar can open the gallery.
        iHandlerCallBackshow();
    }

    /**
     * Posts an empty map to fetch the shop profile and parses the reply as ShopInfoSetData. A null
     * result leaves resultBean, the visibility and every field unchanged.
     */
    private void initNetWord() {
        HashMap<String, String> map = new HashMap<>();
        RxRequestManager.getInstance().psotGetShopMsg(PersonInfoActivity.this, map, Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String response) {
                Log.e("PersonInfoActivity", "获取到商家修改数据" + response);
                ShopInfoSetData shopInfoSetData = JSON.parseObject(response,ShopInfoSetData.class);
                if (shopInfoSetData.getResult() != null) {
                    resultBean = shopInfoSetData.getResult();
                    // Type "1" shows the extra sections, the tips and the avatar, and type "2"
                    // hides them. Any other type leaves visibility as the layout set it.
                    if (shopInfoSetData.getResult().getType().equals("1")) {
                        linearOne.setVisibility(View.VISIBLE);
                        viewOne.setVisibility(View.VISIBLE);
                        linearTwo.setVisibility(View.VISIBLE);
                        vieTwo.setVisibility(View.VISIBLE);
                        textTips.setVisibility(View.VISIBLE);
                        imagesHead.setVisibility(View.VISIBLE);
                        textTips.setVisibility(View.VISIBLE);
                    } else if (shopInfoSetData.getResult().getType().equals("2")) {
                        linearOne.setVisibility(View.GONE);
                        viewOne.setVisibility(View.GONE);
                        linearTwo.setVisibility(View.GONE);
                        vieTwo.setVisibility(View.GONE);
                        textTips.setVisibility(View.GONE);
                        imagesHead.setVisibility(View.GONE);
                        textTips.setVisibility(View.GONE);
                    }

                    // The account number comes from the stored "shop_no" value, not from this
                    // response.
                    textAccount.setText(BaseApplication.getSharedHelper().getValue("shop_no"));
                    // Shop name and address overwrite the fields only when non-empty, so the
                    // layout text stays otherwise. The fields below are set directly, even from
                    // empty values.
                    if ((shopInfoSetData.getResult().getName() != null)
                            && !TextUtils.isEmpty(shopInfoSetData.getResult().getName())) {
                        edShopName.setText(shopInfoSetData.getResult().getName());
                    }
                    if ((shopInfoSetData.getResult().getAddress() != null)
                            && !TextUtils.isEmpty(shopInfoSetData.getResult().getAddress())) {
                        edShopAddress.setText(shopInfoSetData.getResult().getAddress());
                    }
                    edName.setText(shopInfoSetData.getResult().getContacts());
                    edPhone.setText(shopInfoSetData.getResult().getPhone());
                    edIcCardNumber.setText(shopInfoSetData.getResult().getId_card());
                    edBusinessTime.setText(shopInfoSetData.getResult().getBusiness_time());
                    edSummary.setText(shopInfoSetData.getResult().getSummary());
                    edActivity.setText(shopInfoSetData.getResult().getActivity());
                    edStartPrice.setText(shopInfoSetData.getResult().getStart_price());
                    edBankCardNumber.setText(shopInfoSetData.getResult().getAccount());


                    // A non-empty cover is kept for later submits. A value containing "http" is
                    // loaded as is, and any other is treated as a relative path after a fixed base
                    // address, e.g. "upload/a.png" becomes base + "upload/a.png". Either way it is
                    // drawn as a circle.
                    if ((shopInfoSetData.getResult().getCover() != null)
                            && !TextUtils.isEmpty(shopInfoSetData.getResult().getCover())) {
                        cover = shopInfoSetData.getResult().getCover();
                        if (shopInfoSetData.getResult().getCover().contains("http")) {
                            GlideApp.with(PersonInfoActivity.this)
                                    .load(shopInfoSetData.getResult().getCover())
                                    .placeholder(R.mipmap.gallery_pick_photo)
                                    .transform(new CircleCrop())
                                    .into(imagesHead);
                        } else {
                            GlideApp.with(PersonInfoActivity.this)
                                    .load("http://api.merchant.example/" + shopInfoSetData.getResult().getCover())
                                    .placeholder(R.mipmap.gallery_pick_photo)
                                    .transform(new CircleCrop())
                                    .into(imagesHead);
                        }

                    }

                }
            }
        });
    }

    /**
     * Single handler for the five bound clickable views, dispatched on view id.
     */
    @OnClick({R.id.linear_main_title_right, R.id.linear_main_title_left, R.id.images_head, R.id.ed_business_time, R.id.ben_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_main_title_left: //退出
                finish();
                break;
            // The right title button (text "修改") submits the edited profile.
            case R.id.linear_main_title_right: //提交修改信息

                commint();

                break;
            case R.id.images_head: //修改头像
                selectHedimg();
                break;
            case R.id.ed_business_time:
                // Opens the hours dialog. On confirm, its four numbers (start hour, start minute,
                // end hour, end minute) become one business-time string.
                TimeDialogFragment dialogFragment = new TimeDialogFragment();
                Objects.requireNonNull(dialogFragment).setAbOnclickLisetener(dialogFragment.new ATimeClickMethod() {
                    @Override
                    public void onClickPositive(int oneTimeS, int twoTimeS, int oneTimeE, int twoTimeE) {
                        super.onClickPositive(oneTimeS, twoTimeS, oneTimeE, twoTimeE);
                        //开始
                        String timeStart = oneTimeS < 10 ? "0" + oneTimeS : String.valueOf(oneTimeS);
                        String timeStarts = twoTimeS < 10 ? "0" + twoTimeS : String.valueOf(twoTimeS);
                        //结束
                        String timeEnd = oneTimeE < 10 ? "0" + oneTimeE : String.valueOf(oneTimeE);
                        String timeEnds = twoTimeE < 10 ? "0" + twoTimeE : String.valueOf(twoTimeE);
                        // Example: 9, 5, 18, 30 gives "09:05-18:30". This exact text is what
                        // commint later sends as business_time.
                        String times = timeStart + ":" + timeStarts + "-" + timeEnd + ":" + timeEnds;

                        edBusinessTime.setText(times);

                    }
                    @Override
                    public void onClickNegative() {
                        super.onClickNegative();
                    }
                });
                // Uses the platform fragment manager, the one a platform DialogFragment needs.
                dialogFragment.show(getFragmentManager(), "timepicker");
                break;
            // Despite the id, this button logs out.
            case R.id.ben_login: //退出登录
                loginLaout();
                break;
        }
    }

    /**
     * Reads every form field, then checks ID card, phone, bank card and start price in that order.
     * The first empty one shows its toast and stops the submit. The location is the stored
     * "locationdata" value, defaulting to "".
     */
    private void commint() {
        String name = edName.getText().toString();
        String isCardNumber = edIcCardNumber.getText().toString();
        String phone = edPhone.getText().toString();
        String bankCardNumber = edBankCardNumber.getText().toString();
        String startPrice = edStartPrice.getText().toString();

        String shopName = edShopName.getText().toString();
        String shopAddress = edShopAddress.getText().toString();
        String location = (String) BaseApplication.getSharedHelper().getValue("locationdata", "");
        String businessTime = edBusinessTime.getText().toString();

        String summary = edSummary.getText().toString();
        String activity = edActivity.getText().toString();

        //验证数据有效性
        if (TextUtils.isEmpty(isCardNumber)) {
            DialogUtils.showToastShort(this, "请输入身份证号信息");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            DialogUtils.showToastShort(this, "请输入联系人电话号码");
            return;
        }
        if (TextUtils.isEmpty(bankCardNumber)) {
            DialogUtils.showToastShort(this, "请输入银行卡号");
            return;
        }
        if (TextUtils.isEmpty(startPrice)) {
            DialogUtils.showToastShort(this, "请输入起送价");
            return;
        }

        if ((TextUtils.isEmpty(isCardNumber) || TextUtils.isEmpty(phone)
                || TextUtils.isEmpty(bankCardNumber) || TextUtils.isEmpty(startPrice))
                ) {
            return;
        }

        // Required fields go in as typed. A null cover is stored as a null value, which HashMap
        // accepts. contacts is sent as "" when the name is empty.
        Map<String, String> map = new HashMap<>();
        map.put("id_card", isCardNumber);
        map.put("phone", phone);
        map.put("account", bankCardNumber);
        map.put("start_price", startPrice);
        // cover holds the server value, or the img_url returned by the upload of a picked image.
        map.put("cover", cover);
        map.put("contacts", TextUtils.isEmpty(name) ? "" : name);
        // For type "1", name, address and lnglat are added when both shop name and address are
        // non-empty. Otherwise a toast is shown and nothing is sent. A type not yet loaded adds
        // neither.
        if ("1".equals(resultBean.getType())) {
            if (TextUtils.isEmpty(shopName)) {
                DialogUtils.showToastShort(this, "请输入店铺名称");
                return;
            } else if (TextUtils.isEmpty(shopAddress)) {
                DialogUtils.showToastShort(this, "请输入店铺地址");
                return;
            } else if (!TextUtils.isEmpty(shopName) && !TextUtils.isEmpty(shopAddress)) {
                map.put("lnglat", location);
                map.put("name", shopName);
                map.put("address", shopAddress);
            }
        } else if ("2".equals(resultBean.getType())) {

        }
        // Optional fields are added only when non-empty, so blank ones are left out of the request
        // rather than sent empty.
        if (!TextUtils.isEmpty(businessTime)) {
            map.put("business_time", businessTime);
        }
        if (!TextUtils.isEmpty(summary)) {
            map.put("summary", summary);
        }
        if (!TextUtils.isEmpty(activity)) {
            map.put("activity", activity);
        }

        // Sends only after every check above has passed.
        netWorK(map);
    }

    /**
     * Shows a loading dialog, then posts the edit map. Only a reply with status 1 and msg "ok"
     * shows the success toast and closes the screen. Any other reply leaves the user on the form.
     */
    private void netWorK(Map<String, String> map) {
        LoadingManager.getInstance().loadingDialogshow(PersonInfoActivity.this);

        Log.i("qt", "数据提交成功--->" + map);

        RxRequestManager.getInstance().psotDoEditShop(PersonInfoActivity.this, map, Objects.requireNonNull(RxRequestManager.getInstance())
                .new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String response) {
                Log.e("zl", "完善信息" + response);

                CheckData checkData = JSON.parseObject(response, CheckData.class);
                if ((checkData.getStatus() == 1) ) {
                    if (checkData.getMsg().equals("ok")) {
                        DialogUtils.showToastShort(PersonInfoActivity.this, "修改信息成功!");
                        finish();
                    }
                }
            }
        });

    }

    /**
     * 退出登录
     */
    private void loginLaout() {
        // Confirm dialog with "取消" as cancel and "确定" as the single other button. Position 0 is
        // the first entry of the others array, so only "确定" logs out.
        new AlertView("提示", "请确认是否退出?", "取消",
                new String[]{"确定"}, null, PersonInfoActivity.this, AlertView.Style.Alert, new com.bigkoo.alertview.OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    // Clears stored user data first, then closes every tracked activity, then
                    // opens the login screen, so nothing left running still holds the old session.
                    BaseApplication.getInstance().clearUserDataInfo();
                    DialogUtils.showToastShort(PersonInfoActivity.this, "退出登录成功!");
                    AppManager.getAppManager().finishAllActivity();
                    DialogUtils.switchTo(PersonInfoActivity.this, LoginActivity.class);
                }
            }
        }).setCancelable(true)
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(Object o) {
                    }
                }).show();
    }

    //*******************************上传图片开始*****************************************************

    /**
     * 图片选择
     */
    private void selectHedimg() {
        // Action sheet with "拍照" at position 0 and "从相册中选择" at position 1. Each builds a fresh
        // single-select config with a 1:1 crop to 500 by 500.
        new AlertView("选择图像方式", null
                , "取消", null
                , new String[]{"拍照", "从相册中选择"}
                , PersonInfoActivity.this
                , AlertView.Style.ActionSheet
                , new com.bigkoo.alertview.OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    // Camera branch: isShowCamera(false) hides the camera tile in the grid, and
                    // the getBuilder().isOpenCamera(true) call below changes the stored builder so
                    // the picker opens the camera directly.
                    galleryConfig = new GalleryConfig.Builder()
                            .imageLoader(new GalleryGlideImageLoader())               // ImageLoader 加载框架
                            .iHandlerCallBack(iHandlerCallBack)     // 监听接口
                            .pathList(path)                         // 记录已选的图片
                            .provider("com.jalvodor.parkourmerchant.fileprovider") // FileProvider authority
                            .multiSelect(false, 9)                  // 配置是否多选的同时 配置多选数量
                            .crop(true, 1.0f, 1.0f, 500, 500)   // 配置裁剪功能的参数
                            .isShowCamera(false)                    // 是否现实相机按钮
                            .filePath("/Gallery/Pictures")         // 图片存放路径
                            .build();
                    galleryConfig.getBuilder()
                            .isOpenCamera(true)
                            .build();

                    GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(PersonInfoActivity.this);
                } else if (position == 1) {
                    // Album branch: the same settings without isOpenCamera. maxSize(9) is set, but
                    // multiSelect(false, 9) keeps selection to one image.
                    galleryConfig = new GalleryConfig.Builder()
                            .imageLoader(new GalleryGlideImageLoader())               // ImageLoader 加载框架
                            .iHandlerCallBack(iHandlerCallBack)     // 监听接口
                            .pathList(path)                         // 记录已选的图片
                            .provider("com.jalvodor.parkourmerchant.fileprovider") // FileProvider authority
                            .multiSelect(false, 9)                  // 配置是否多选的同时 配置多选数量
                            .maxSize(9)                             // 配置多选时 的多选数量。
                            .crop(true, 1.0f, 1.0f, 500, 500)   // 配置裁剪功能的参数
                            .isShowCamera(false)                    // 是否现实相机按钮
                            .filePath("/Gallery/Pictures")
                            .build();

                    GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(PersonInfoActivity.this);

                }
            }
        }).show();
    }

    /**
     * Builds the callback both picker configs share. Only onSuccess acts, and the other hooks just
     * log.
     */
    public void iHandlerCallBackshow() {
        iHandlerCallBack = new IHandlerCallBack() {
            @Override
            public void onStart() {
                Log.e("zl", "onStart: 开启");
            }

            @Override
            public void onSuccess(List<String> photoList) {
                // Multi-select is off, so only the first path is used. cover keeps its value until
                // uploadImages() replaces it with the server URL.
                String picked = photoList.get(0);

                // Shows the local file as a circle at once, before the upload has finished.
                GlideApp.with(PersonInfoActivity.this)
                        .load(picked)
                        .placeholder(R.mipmap.gallery_pick_photo)
                        .transform(new CircleCrop())
                        .into(imagesHead);

                // Uploads the same path. cover changes only if the upload succeeds.
                uploadImages(picked);
            }

            @Override
            public void onCancel() {
                Log.e("zl", "onCancel: 取消");
            }

            @Override
            public void onFinish() {
                Log.e("zl", "onFinish: 结束");
            }

            @Override
            public void onError() {
                Log.e("zl", "onError: 出错");
            }
        };
    }

    /**
     * 上传图片
     */
    private void uploadImages(String picked) {
        HashMap<String, String> map = new HashMap<>();
        // Uploads the picked file. The map carries no extra fields.
        RxRequestManager.getInstance().postuploadImag(PersonInfoActivity.this, "Server", "uploadImg", picked, map, Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String response) {
                Log.e("ShopInfoActivity", "图片返回" + response);
                ImagesUtilsData imagesUtilsData = JSON.parseObject(response, ImagesUtilsData.class);
                // Any failed or non-"ok" upload leaves cover as it was, and that value is what a
                // later submit sends.
                if ((imagesUtilsData.getStatus() == 1) && (imagesUtilsData.getMsg().equals("ok"))) {
                    // Only a non-empty img_url replaces cover, so an empty URL keeps the previous
                    // cover.
                    if ((imagesUtilsData.getResult().getImg_url() != null) && !TextUtils.isEmpty(imagesUtilsData.getResult().getImg_url())) {
                        cover = imagesUtilsData.getResult().getImg_url();
                    }
                }
            }
        });
    }

    //*******************************上传图片结束*****************************************************

    private void selectStartAndEndTime(TimePicker.OnTimePickListener onTimePickListener) {
        // Opens a time picker preset to the current time and hands the choice to the caller's
        // listener.
        TimePicker picker = new TimePicker(this);
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        int mMonth = c.get(Calendar.MONTH);
        // Calendar.HOUR is the 12-hour field (0 to 11), so afternoon times preset to their morning
        // hour.
        int hour = c.get(Calendar.HOUR);
        int minute = c.get(Calendar.MINUTE);
        picker.setSelectedItem(hour, minute);
        picker.setOnTimePickListener(onTimePickListener);
        picker.show();
    }


    /**
     * Releases picker state on destroy: the handler callback held by the shared GalleryPick config
     * is cleared, then both fields are dropped so the gallery no longer points back into this
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (galleryConfig != null) {
            GalleryPick.getInstance().setGalleryConfig(galleryConfig).clearHandlerCallBack();
            galleryConfig = null;
        }
        if (iHandlerCallBack != null) {
            iHandlerCallBack = null;
        }
    }

}
