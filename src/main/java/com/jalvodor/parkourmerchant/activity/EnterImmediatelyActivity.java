/*
 * Lets a merchant who already has a shop id choose one of two platform types, posts that choice,
 * and on success opens the shop-type selection screen. initData reads shop_id from the launching
 * intent. Both platform rows go through onViewClicked to commint with type 1 or 2. commint posts
 * the type and shop_id, and when the reply has status 1 and msg "ok" it passes the same pair on
 * and closes this screen.
 */
package com.jalvodor.parkourmerchant.activity;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.sctengsen.sent.basic.CustomView.LoadingManager;
import com.jalvodor.parkourmerchant.R;
import com.jalvodor.parkourmerchant.base.BaseActivity;
import com.jalvodor.parkourmerchant.entity.CheckData;
import com.jalvodor.parkourmerchant.network.RxRequestManager;
import com.jalvodor.parkourmerchant.utils.DialogUtils;

import java.util.HashMap;
import java.util.Map;

public class EnterImmediatelyActivity extends BaseActivity {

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
    @BindView(R.id.linear_left_go_to)
    LinearLayout linearLeftGoTo;
    @BindView(R.id.linear_left_super_market)
    LinearLayout linearLeftSuperMarket;
    /**
     * Set once in initData from the "shop_id" intent extra, which
     * EnterImmediatelyResgisterActivity supplies after registering; sent unchanged in the request
     * and in the next screen's extras.
     */
    private String shop_id;

    @Override
    protected void initData() {
        // Binding must happen before setText, because textMainTitleCenter stays null until
        // ButterKnife.bind fills it.
        ButterKnife.bind(this);
        textMainTitleCenter.setText("我要入驻");
        shop_id = getIntent().getStringExtra("shop_id");
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_enter_immediately;
    }

    /**
     * Three bound views share this handler and the view id picks the branch: the back area closes
     * the screen, and the two rows send platform type 1 or 2.
     */
    @OnClick({R.id.linear_main_title_left, R.id.linear_left_go_to, R.id.linear_left_super_market})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_main_title_left:
                finish();
                break;
            case R.id.linear_left_go_to:
                commint(1);
                break;
            case R.id.linear_left_super_market:
                commint(2);
                break;
        }
    }

    //选择平台
    private void commint(int type) {
        LoadingManager.getInstance().loadingDialogshow(this);
        Map<String, String> map = new HashMap<>();
        // The type is sent as a string, so a tap on the super-market row posts type "2".
        map.put("type", type + "");
        map.put("shop_id", shop_id);
        RxRequestManager.getInstance().postSetType(this, map, RxRequestManager.getInstance().new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String response) {
                Log.e("EnterImmediatelyActivit", "我要入驻选择平台数据返回" + response);
                CheckData data = JSON.parseObject(response, CheckData.class);
                // Success needs status 1 and msg exactly "ok". Any other reply shows nothing here
                // and leaves the user on this screen.
                if (data.getStatus() == 1 && data.getMsg().equals("ok")) {
                    DialogUtils.showToastShort(EnterImmediatelyActivity.this, "入驻平台成功!");
                    //跳往选择类别界面
                    Map<String, Object> map = new HashMap<>();
                    // The next screen gets the same type and shop_id that were just accepted, so
                    // it knows which platform and shop it is working with.
                    map.put("type", type + "");
                    map.put("shop_id", shop_id);
                    DialogUtils.switchTo(EnterImmediatelyActivity.this, SelectShopTypeActiviyty.class, map);
                    // Finishing after switchTo removes this screen from the back stack, so going
                    // back from the shop-type screen skips the platform choice.
                    finish();
                }
            }
        });
    }
}
