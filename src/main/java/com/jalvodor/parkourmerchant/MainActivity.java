/*
 * Runs the shop's main screen: a ViewPager of order pages tied both ways to a three-tab TabLayout,
 * plus a side drawer whose entries open other screens. BaseActivity.onCreate sets the layout and
 * then calls initData, which binds the views, builds the tabs and adapter, starts the
 * printer-check service and requests the drawer header data. swtich turns a 1-based tab number
 * into a page and asks that page's fragment to reload only when the page is already showing.
 * onViewClicked routes each click by view id to a drawer action, a tab switch or
 * DialogUtils.switchTo.
 */
package com.jalvodor.parkourmerchant;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.jalvodor.parkourmerchant.activity.AccountSecurityActivity;
import com.jalvodor.parkourmerchant.activity.BlueToothListActivity;
import com.jalvodor.parkourmerchant.activity.ChatListActivity;
import com.jalvodor.parkourmerchant.activity.HistoricalorderActivity;
import com.jalvodor.parkourmerchant.activity.PersonInfoActivity;
import com.jalvodor.parkourmerchant.activity.PersonageDetailsActivity;
import com.jalvodor.parkourmerchant.activity.ProductsManagerActivity;
import com.jalvodor.parkourmerchant.activity.ShopCommentListActivity;
import com.jalvodor.parkourmerchant.activity.ShopDetailsInfoActivity;
import com.jalvodor.parkourmerchant.activity.SystemMessageActivity;
import com.jalvodor.parkourmerchant.adapter.MainTabAdpter;
import com.jalvodor.parkourmerchant.base.BaseActivity;
import com.jalvodor.parkourmerchant.entity.MainDriverMsgData;
import com.jalvodor.parkourmerchant.fragment.MainExpressTwoFragment;
import com.jalvodor.parkourmerchant.fragment.MainHomeOneFragment;
import com.jalvodor.parkourmerchant.fragment.MainOrderThreeFragment;
import com.jalvodor.parkourmerchant.network.RxRequestManager;
import com.jalvodor.parkourmerchant.print.CheckPrinterConnectService;
import com.jalvodor.parkourmerchant.utils.DialogUtils;
import com.jalvodor.parkourmerchant.utils.ImageLoadUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The main screen: the three order tabs (new, to deliver, after-sale) and the drawer that leads
 * to the shop's other screens.
 */
public class MainActivity extends BaseActivity {
    /**
     * From initData onward these view fields are used without null checks, so each must point at a
     * view once ButterKnife.bind(this) has run at the top of initData.
     */
    ImageView imagesMainTitleLeft;
    ImageView imagesMainTitleRight;
    ImageView imagesHead;
    ImageView imagesOneStatus;
    ImageView imagesThreeStatus;
    LinearLayout linearMainTitleLeft;
    LinearLayout linearTitleRightMess;
    LinearLayout mainTitleLinear;
    LinearLayout linearLookHeadDetails;
    LinearLayout linearOneStatus;
    LinearLayout linearThreeStatus;
    LinearLayout linearMainShopCollect;
    LinearLayout linearMainHistoryNum;
    LinearLayout linearMainShopComments;
    LinearLayout linearMainMySetting;
    LinearLayout linearlayoutMainMenuLayout;
    LinearLayout linearImages;
    LinearLayout chatLayout;
    LinearLayout connectPrinterLayout;
    TextView textMainTitleCenter;
    TextView textRight;
    TextView textTitleRightMessNull;
    TextView textHeadName;
    TextView textHeadPhone;
    TextView textOneStatus;
    TextView textThreeStatus;
    TextView redCountView;
    RelativeLayout linearMainTitleRight;
    RelativeLayout rl_red_layout;
    TabLayout tabLayout;
    ViewPager viewPager;
    DrawerLayout drawerlayoutMainLayout;
    /**
     * Created in initData. swtich reads its page count and fragment list, so swtich must not be
     * called before initData has run.
     */
    private MainTabAdpter tabAdpter;

    @Override
    protected int getContentViewResId() {
        // BaseActivity.onCreate inflates this layout before it calls initData, so the views exist
        // when initData binds them.
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        // Must come first, because every following line touches a view field.
        ButterKnife.bind(this);
        textMainTitleCenter.setText(R.string.app_name);
        textRight.setText("消息");
        // The red count badge starts hidden.
        rl_red_layout.setVisibility(View.GONE);

        // The order of these tabs fixes the page positions: the first tab is position 0, the
        // second 1 and the third 2. swtich relies on this when it chooses which fragment type to
        // refresh.
        tabLayout.addTab(tabLayout.newTab().setText("新任务"));
        tabLayout.addTab(tabLayout.newTab().setText("待配送"));
        tabLayout.addTab(tabLayout.newTab().setText("待售后"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Built after the three tabs are added, so the adapter receives a count of 3; placed above
        // the addTab calls it would receive 0.
        tabAdpter = new MainTabAdpter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(tabAdpter);
        // These two listeners keep both sides in step: a swipe selects the matching tab, and a tab
        // tap scrolls the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        // Runs each time this screen is created; starting a service that is already running only
        // delivers it another start command.
        startService(new Intent(this, CheckPrinterConnectService.class));
        loadHead();
    }

    /** The drawer's header: the shop's contact, phone and head image. */
    private void loadHead() {
        // Sends an empty parameter map; the reply is handled only in onSuccessResponse.
        RxRequestManager.getInstance().postMainPok(this, new HashMap<String, String>(), RxRequestManager.getInstance().new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String json) {
                MainDriverMsgData data = JSON.parseObject(json, MainDriverMsgData.class);
                // Any other status, or a missing result, leaves the header as it was.
                if (data.getStatus() == 1 && data.getResult() != null) {
                    textHeadName.setText(data.getResult().getContacts());
                    textHeadPhone.setText(data.getResult().getPhone());
                    ImageLoadUtils.setIsImageByUrl(MainActivity.this, imagesHead, data.getResult().getHeadimg());
                }
            }
        });
    }

    /** Selects main tab n, counted from 1, and reloads it. */
    public void swtich(int n) {
        // Clamps n into the adapter's range and shifts it to 0-based. With 3 pages, n=3 gives
        // min(3,3)-1=2, n=7 also gives 2, and n=0 or any negative n gives max(0,-1)=0.
        int position = Math.max(0, Math.min(n, tabAdpter.getCount()) - 1);
        // Read before setCurrentItem, so it records whether the target page was already on screen.
        boolean selected = viewPager.getCurrentItem() == position;
        viewPager.setCurrentItem(position);
        // A real page change returns here without a reload; only re-selecting the visible page
        // reaches the isSwitch calls below.
        if (!selected) return;
        // Walks every fragment the adapter holds and calls isSwitch only on the one whose type
        // matches the position; all others are skipped.
        for (Fragment fragment : tabAdpter.getFragment_list()) {
            if (position == 0 && fragment instanceof MainHomeOneFragment) {
                ((MainHomeOneFragment) fragment).isSwitch();
            } else if (position == 1 && fragment instanceof MainExpressTwoFragment) {
                ((MainExpressTwoFragment) fragment).isSwitch();
            } else if (position == 2 && fragment instanceof MainOrderThreeFragment) {
                ((MainOrderThreeFragment) fragment).isSwitch();
            }
        }
    }

    /**
     * Each case keys on a view id from the layout; a click on any id not listed does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_main_title_left:
                drawerlayoutMainLayout.openDrawer(GravityCompat.START);
                break;
            case R.id.linear_main_title_right:
                DialogUtils.switchTo(this, SystemMessageActivity.class);
                break;
            case R.id.linear_look_head_details:
                DialogUtils.switchTo(this, PersonageDetailsActivity.class);
                break;
            case R.id.linear_one_status:
                DialogUtils.switchTo(this, ProductsManagerActivity.class);
                break;
            case R.id.linear_three_status:
                // Tab 3 maps to position 2, and the drawer is closed so that page is visible.
                swtich(3);
                drawerlayoutMainLayout.closeDrawer(GravityCompat.START);
                break;
            case R.id.linear_main_shop_collect:
                // The title reaches ShopDetailsInfoActivity as the "title" entry of the map passed
                // to it.
                Map<String, Object> map = new HashMap<>();
                map.put("title", "我的收入");
                DialogUtils.switchTo(this, ShopDetailsInfoActivity.class, map);
                break;
            case R.id.linear_main_history_num:
                DialogUtils.switchTo(this, HistoricalorderActivity.class);
                break;
            case R.id.linear_main_shop_comments:
                DialogUtils.switchTo(this, ShopCommentListActivity.class);
                break;
            case R.id.linear_main_my_setting:
                DialogUtils.switchTo(this, PersonInfoActivity.class);
                break;
            case R.id.linear_chat_message:
                DialogUtils.switchTo(this, ChatListActivity.class);
                break;
            case R.id.linear_main_connect_printer:
                DialogUtils.switchTo(this, BlueToothListActivity.class);
                break;
            case R.id.linear_main_my_accountsecurity:
                DialogUtils.switchTo(this, AccountSecurityActivity.class);
                break;
        }
    }
}
