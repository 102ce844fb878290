/*
 * Shows a history screen with a left back control, a hidden right title area, and a strip of three
 * tabs kept in step with a ViewPager of fragment pages. initData fills in the title and the tabs,
 * then builds the pager adapter from the tab count. It links the two controls both ways: swiping
 * the pager selects the matching tab, and tapping a tab moves the pager. The tab indicator width
 * is adjusted afterwards in a posted task.
 */
package com.jalvodor.parkourmerchant.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvodor.parkourmerchant.R;
import com.jalvodor.parkourmerchant.adapter.HistoricalorderTabAdpter;
import com.jalvodor.parkourmerchant.base.BaseActivity;
import com.jalvodor.parkourmerchant.utils.TabLayoutUtils;

public class HistoricalorderActivity extends BaseActivity {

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
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private HistoricalorderTabAdpter tabAdpter;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_historicalorder;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        // INVISIBLE rather than GONE keeps the right area's space in the title bar, so the other
        // title views keep their positions.
        linearMainTitleRight.setVisibility(View.INVISIBLE);
        textMainTitleCenter.setText("历史订单");

        // All tabs are added before the adapter is built because the adapter receives
        // tabLayout.getTabCount() only once, and that is 3 at that point; page i is matched to tab
        // i by position.
        tabLayout.addTab(tabLayout.newTab().setText("已完成"));
        tabLayout.addTab(tabLayout.newTab().setText("已取消"));
        tabLayout.addTab(tabLayout.newTab().setText("售后退款"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        //绑定viewpager
        tabAdpter = new HistoricalorderTabAdpter(getSupportFragmentManager(),tabLayout.getTabCount());

        viewPager.setAdapter(tabAdpter);
        // Pager swipes select the matching tab, and the tab listener below handles the reverse
        // direction, so either control can drive the other without a loop of extra calls.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //点击切换
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        //调整下划线宽度
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                // Run through post so it executes after initData returns, once the tab views added
                // above are part of the view hierarchy.
                TabLayoutUtils.setIndicator(tabLayout, 40, 40);
            }
        });

    }

    @OnClick(R.id.linear_main_title_left)
    public void onViewClicked() {
        finish();
    }
}
