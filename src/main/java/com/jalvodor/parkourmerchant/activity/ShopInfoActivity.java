/*
 * Lets a merchant fill in shop details and submit them for review, in one of two layouts chosen by
 * the "type" intent extra. initData does three things: it reads "type" and "shop_id" from the
 * launching intent, builds the picker callback, and shows or hides the optional rows and the head
 * image. Tapping the head image opens an action sheet that starts GalleryPick on the camera or the
 * album. The picked path is shown as a circle and uploaded, and the returned URL is kept in cover.
 * The right title area validates the fields in a fixed order, posts them as a form map and
 * finishes the activity when the server accepts.
 */
package com.jalvodor.parkourmerchant.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.sctengsen.sent.basic.CustomView.LoadingManager;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.inter.IHandlerCallBack;
import com.jalvodor.parkourmerchant.R;
import com.jalvodor.parkourmerchant.base.BaseActivity;
import com.jalvodor.parkourmerchant.base.BaseApplication;
import com.jalvodor.parkourmerchant.base.GlideApp;
import com.jalvodor.parkourmerchant.entity.CheckData;
import com.jalvodor.parkourmerchant.entity.ImagesUtilsData;
import com.jalvodor.parkourmerchant.network.RxRequestManager;
import com.jalvodor.parkourmerchant.utils.DialogUtils;
import com.jalvodor.parkourmerchant.utils.GalleryGlideImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ShopInfoActivity extends BaseActivity {

    @BindView(R.id.images_main_title_left)
    ImageView imagesMainTitleLeft;
    @BindView(R.id.linear_main_title_left)
    LinearLayout linearMainTitleLeft;
    @BindView(R.id.text_main_title_center)
    TextView textMainTitleCenter;
    @BindView(R.id.images_main_title_right)
    ImageView imagesMainTitleRight;
    @BindView(R.id.text_title_right_mess_null)
    TextView textTitleRightMessNull;
    @BindView(R.id.linear_title_right_mess)
    LinearLayout linearTitleRightMess;
    @BindView(R.id.linear_main_title_right)
    RelativeLayout linearMainTitleRight;
    @BindView(R.id.main_title_linear)
    LinearLayout mainTitleLinear;
    @BindView(R.id.ed_shop_name)
    EditText edShopName;
    @BindView(R.id.ed_shop_address)
    EditText edShopAddress;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_ic_card_number)
    EditText edIcCardNumber;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_bank_card_number)
    EditText edBankCardNumber;
    @BindView(R.id.images_head)
    ImageView imagesHead;
    @BindView(R.id.ed_start_price)
    EditText edStartPrice;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.linear_one)
    LinearLayout linearOne;
    @BindView(R.id.view_one)
    View viewOne;
    @BindView(R.id.linear_two)
    LinearLayout linearTwo;
    @BindView(R.id.vie_two)
    View vieTwo;
    /**
     * Screen mode from the "type" intent extra. "1" shows the optional rows and requires shop
     * name, address and cover. "2" hides those rows and submits only the common fields. Any other
     * value keeps the layout's own visibility and also submits without the shop fields.
     */
    private String type;
    /**
     * Copied from the intent and sent unchanged as "shop_id" in every submission.
     */
    private String shop_id;
    /**
     * Handed to each GalleryConfig as its pathList; this class itself never adds to it.
     */
    private List<String> path = new ArrayList<>();
    /**
     * Rebuilt on each action-sheet choice and kept so onDestroy can clear the picker's callback
     * through it.
     */
    private GalleryConfig galleryConfig;
    /**
     * Created once in initData, before any click can open the picker, because each GalleryConfig
     * takes it at build time.
     */
    private IHandlerCallBack iHandlerCallBack;
    /**
     * The server's img_url of the picked image, set after a successful upload. Submission goes
     * ahead only while this is non-empty, for type "1".
     */
    private String cover;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_shop_info;
    }

    @Override
    protected void initData() {
        // Must come first: every later line of initData touches bound views.
        ButterKnife.bind(this);
        locationInfo(null);
        textMainTitleCenter.setText("完善店铺信息");
        textRight.setText("保存");
        // type is dereferenced with equals below and in commint, so the launching intent has to
        // supply it.
        type = getIntent().getStringExtra("type");
        shop_id = getIntent().getStringExtra("shop_id");
        iHandlerCallBackshow();
        // Type "1" shows both optional rows, their dividers and the head image. Type "2" hides
        // them all, which also removes the only way to open the picker.
        if (type.equals("1")) {
            linearOne.setVisibility(View.VISIBLE);
            viewOne.setVisibility(View.VISIBLE);
            linearTwo.setVisibility(View.VISIBLE);
            vieTwo.setVisibility(View.VISIBLE);
            imagesHead.setVisibility(View.VISIBLE);
        } else if (type.equals("2")) {
            linearOne.setVisibility(View.GONE);
            viewOne.setVisibility(View.GONE);
            linearTwo.setVisibility(View.GONE);
            vieTwo.setVisibility(View.GONE);
            imagesHead.setVisibility(View.GONE);
        }
    }

    /**
     * One handler for the three views wired by ShopInfoActivity_ViewBinding, chosen by view id:
     * back finishes, the right title area submits, and the head image opens the picker sheet.
     */
    @OnClick({R.id.linear_main_title_left, R.id.linear_main_title_right, R.id.images_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_main_title_left:
                finish();
                break;
            case R.id.linear_main_title_right:
                commint();
                break;
            case R.id.images_head:
                selectHedimg();
                break;
        }

    }

    /**
     * 提交
     */
    private void commint() {
        // All seven fields are read up front, but only contact, phone, ID card, account and start
        // price are checked for every type. They are checked in that order, and the first empty
        // one shows its toast and ends the call. For example, with the contact filled and the
        // phone empty, only the phone toast appears and nothing is sent. The checks use
        // TextUtils.isEmpty, so text made only of spaces passes.
        String name = edShopName.getText().toString();
        String address = edShopAddress.getText().toString();
        String contacts = edName.getText().toString();
        String phone = edPhone.getText().toString();
        String idCard = edIcCardNumber.getText().toString();
        String account = edBankCardNumber.getText().toString();
        String startPrice = edStartPrice.getText().toString();
        if (TextUtils.isEmpty(contacts)) {
            DialogUtils.showToastShort(this, "请输入店铺经营者姓名");
        } else if (TextUtils.isEmpty(phone)) {
            DialogUtils.showToastShort(this, "请输入店铺经营者手机号码");
        } else if (TextUtils.isEmpty(idCard)) {
            DialogUtils.showToastShort(this, "请输入店铺经营者身份证号码");
        } else if (TextUtils.isEmpty(account)) {
            DialogUtils.showToastShort(this, "请输入需要转入的银行卡号");
        } else if (TextUtils.isEmpty(startPrice)) {
            DialogUtils.showToastShort(this, "请输入起送价");
        } else {
            if (TextUtils.isEmpty(startPrice)) {
            } else if (TextUtils.isEmpty(account)) {
            } else if (TextUtils.isEmpty(contacts)) {
            } else if (TextUtils.isEmpty(phone)) {
            } else if (TextUtils.isEmpty(idCard)) {
            } else {
                // Every submission carries shop_id plus the five common fields; type "1" adds
                // name, address, lnglat and cover on top.
                Map<String, String> map = new HashMap<>();
                map.put("shop_id", shop_id);
                map.put("contacts", contacts);
                map.put("id_card", idCard);
                map.put("phone", phone);
                map.put("account", account);
                map.put("start_price", startPrice);
                // For type "1", the name and then the address are checked before the cover. If
                // cover is still empty, the call stops with its own toast instead of sending a
                // form without the shop fields.
                if (type.equals("1")) {
                    if (TextUtils.isEmpty(name)) {
                        DialogUtils.showToastShort(this, "请输入店铺名称");
                        return;
                    } else if (TextUtils.isEmpty(address)) {
                        DialogUtils.showToastShort(this, "请输入店铺地址");
                        return;
                    } else if (cover != null&&!TextUtils.isEmpty(cover)) {
                        if (TextUtils.isEmpty(name)) {
                        } else if (TextUtils.isEmpty(address)) {
                        } else if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(address)) {
                            map.put("name", name);
                            map.put("address", address);
                            // lnglat is read from the app's shared helper under "locationdata" at
                            // submit time, not captured when the screen opened.
                            map.put("lnglat", (String) BaseApplication.getSharedHelper().getValue("locationdata", ""));
                            map.put("cover", cover);
                        }
                    } else {
                        DialogUtils.showToastShort(this, "请设置店铺的图标");
                        return;
                    }
                } else if (type.equals("2")) {

                }
                // Reached for every type once validation passes.
                netWorK(map);
            }
        }
    }

    /**
     * Shows the loading dialog, then posts the form, and the dialog is dismissed in
     * onFinallyMethod. Only an accepted response toasts the review notice and finishes the
     * activity. Any other response leaves the form open for another tap.
     */
    private void netWorK(Map<String, String> map) {
        LoadingManager.getInstance().loadingDialogshow(this);
        RxRequestManager.getInstance().postDoPrefect(this, map, Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String response) {
                Log.e("zl", "完善信息" + response);
                // The response is parsed with fastjson into CheckData. Acceptance needs both
                // status 1 and msg "ok", so status 1 with any other msg is not treated as
                // accepted.
                CheckData data = JSON.parseObject(response, CheckData.class);
                if (data.getStatus() == 1 && data.getMsg().equals("ok")) {
                    DialogUtils.showToastShort(ShopInfoActivity.this, "申请已经提交，请等待审核!");
                    ShopInfoActivity.this.finish();
                }
            }

            @Override
            public void onFinallyMethod() {
                super.onFinallyMethod();
                LoadingManager.getInstance().loadingDialogDismiss();
            }
        });

    }

    /**
     * 选择上传图片的方式
     */
    private void selectHedimg() {
        // The action sheet has "取消" as cancel and two items: position 0 is the camera and position
        // 1 the album. Both configs use single selection, a 1:1 crop at 500x500, the shared path
        // list and the app's file provider authority. That is why onSuccess reads only the first
        // path.
        new AlertView("选择图像方式", null, "取消", null, new String[]{"拍照", "从相册中选择"}, this, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    //选择第一个,从相机中选择
                    galleryConfig = new GalleryConfig.Builder()
                            .imageLoader(new GalleryGlideImageLoader())    // ImageLoader 加载框架
                            .iHandlerCallBack(iHandlerCallBack)     // 监听接口
                            .pathList(path)                         // 记录已选的图片
                            .provider("com.jalvodor.parkourmerchant.fileprovider")   // provider
                            .multiSelect(false, 9)                      // 单选
                            .crop(true, 1, 1, 500, 500)             // 开启裁剪功能
                            .isShowCamera(false)                // 不显示相机按钮
                            .filePath("/Gallery/Pictures")          // 图片存放路径
                            .build();
                    // Sets isOpenCamera(true) on the same config's builder before opening, so this
                    // branch starts on the camera while the album branch does not.
                    galleryConfig.getBuilder().isOpenCamera(true).build();
                    GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(ShopInfoActivity.this);
                } else if (position == 1) {
                    //选择第二个，从相册中选择
                    galleryConfig = new GalleryConfig.Builder()
                            .imageLoader(new GalleryGlideImageLoader())    // ImageLoader 加载框架
                            .iHandlerCallBack(iHandlerCallBack)     // 监听接口
                            .pathList(path)                         // 记录已选的图片
                            .provider("com.jalvodor.parkourmerchant.fileprovider")   // provider
                            .multiSelect(false, 9)                      // 单选
                            .maxSize(9)                             // 多选数量
                            .crop(true, 1, 1, 500, 500)             // 开启裁剪功能
                            .isShowCamera(false)                // 不显示相机按钮
                            .filePath("/Gallery/Pictures")          // 图片存放路径
                            .build();
                    GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(ShopInfoActivity.this);
                }
            }
        }).show();
    }

    /**
     * Builds the single picker callback shared by both action-sheet branches. Only onSuccess
     * changes state; the other hooks just log.
     */
    public void iHandlerCallBackshow() {
        iHandlerCallBack = new IHandlerCallBack() {
            @Override
            public void onStart() {
                Log.e("zl", "onStart: 开启");
            }

            @Override
            public void onSuccess(List<String> list) {
                // Only the first path is used. Glide shows it as a circle, with the gallery
                // placeholder while it loads, before the upload has answered.
                String picked = list.get(0);
                GlideApp.with(ShopInfoActivity.this).load(picked).placeholder(R.mipmap.gallery_pick_photo).transform(new CircleCrop()).into(imagesHead);
                // Starts the upload right away. Until it succeeds, cover keeps its value.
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
     * 上传店铺图标
     */
    private void uploadImages(String picked) {
        // Passes "Server", "uploadImg", the local path and an empty extra map to postuploadImag.
        // Unlike netWorK, no loading dialog is shown here.
        HashMap<String, String> map = new HashMap<>();
        RxRequestManager.getInstance().postuploadImag(this, "Server", "uploadImg", picked, map, Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String response) {
                Log.e("ShopInfoActivity", "图片返回" + response);
                ImagesUtilsData data = JSON.parseObject(response, ImagesUtilsData.class);
                // Only a response with status 1 and msg "ok" is considered; anything else leaves
                // cover untouched.
                if (data.getStatus() == 1 && data.getMsg().equals("ok")) {
                    // A blank img_url leaves cover as it was.
                    if (data.getResult().getImg_url() != null && !TextUtils.isEmpty(data.getResult().getImg_url())) {
                        cover = data.getResult().getImg_url();
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hands the last config back to GalleryPick and calls clearHandlerCallBack, then drops
        // both references. If the picker was never opened, galleryConfig is null and this step is
        // skipped.
        if (galleryConfig != null) {
            GalleryPick.getInstance().setGalleryConfig(galleryConfig).clearHandlerCallBack();
            galleryConfig = null;
        }
        if (iHandlerCallBack != null) {
            iHandlerCallBack = null;
        }
    }
}
