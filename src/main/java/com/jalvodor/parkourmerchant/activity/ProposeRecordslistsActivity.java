/*
 * Lists withdrawal records in pages and opens the detail screen for a tapped record. initData
 * binds the views, wires the RecyclerView to ShopProposeListsAdapter and installs pull-to-refresh
 * and load-more listeners on the SpringView, then requests page 1. Every load goes through
 * RecordList, which stops the refresh animation, then replaces the adapter's data on page 1 or
 * appends it on later pages. The adapter's current item count is the only paging state, so the
 * next page number is derived from it rather than stored.
 */
package com.jalvodor.parkourmerchant.activity;

import android.support.v7.widget.LinearLayoutManager;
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
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.sctengsen.sent.basic.CustomView.MyRecyclerView;
import com.jalvodor.parkourmerchant.R;
import com.jalvodor.parkourmerchant.adapter.BaseItemClickAdapter;
import com.jalvodor.parkourmerchant.adapter.ShopProposeListsAdapter;
import com.jalvodor.parkourmerchant.base.BaseActivity;
import com.jalvodor.parkourmerchant.entity.RescordsListData;
import com.jalvodor.parkourmerchant.network.RxRequestManager;
import com.jalvodor.parkourmerchant.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 提现记录列表
 */

public class ProposeRecordslistsActivity extends BaseActivity {
    @BindView(R.id.images_main_title_left)
    ImageView imagesMainTitleLeft;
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
    @BindView(R.id.linear_main_title_left)
    LinearLayout linearMainTitleLeft;
    @BindView(R.id.myrcyclerview_records_lists)
    MyRecyclerView myrcyclerviewRecordsLists;
    @BindView(R.id.spring_refresh)
    SpringView springRefresh;

    private List<String> mcommentslists;
    private ShopProposeListsAdapter mlistsadapter;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_propose_lists_layout;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);

        textMainTitleCenter.setText("提现记录");

        mcommentslists = new ArrayList<>();
        // The adapter owns the records on screen; getDataList() is read both for item clicks and
        // for working out the next page.
        mlistsadapter = new ShopProposeListsAdapter(this);
        LinearLayoutManager mlistlayoutmanage = new LinearLayoutManager(this);
        mlistlayoutmanage.setOrientation(LinearLayoutManager.VERTICAL);
        myrcyclerviewRecordsLists.setLayoutManager(mlistlayoutmanage);
        myrcyclerviewRecordsLists.setAdapter(mlistsadapter);
        mlistsadapter.setOnItemClickListener(new BaseItemClickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                Map<String, Object> map = new HashMap<>();
                // The tapped record's id is placed under the key "id", the extra that
                // ProposMoneyDetailsActivity reads back in its initData.
                map.put("id", mlistsadapter.getDataList().get(position).getId());

                DialogUtils.switchTo(ProposeRecordslistsActivity.this, ProposMoneyDetailsActivity.class, map);
            }
        });

        springRefresh.setHeader(new DefaultHeader(this));
        springRefresh.setFooter(new DefaultFooter(this));

        springRefresh.setType(SpringView.Type.FOLLOW);
        springRefresh.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down always reloads page 1. Without a network, the spinner is stopped and a
                // toast is shown instead of calling RecordList.
                if (isNetWork()) {
                    RecordList(1);
                } else {
                    // springRefresh becomes null after the binding's unbind, so this check avoids
                    // using it after that point.
                    if (springRefresh != null) {
                        springRefresh.onFinishFreshAndLoad();
                        DialogUtils.showToastShort(ProposeRecordslistsActivity.this, "网络连接失败");
                    }
                }


            }

            @Override
            public void onLoadmore() {

                if (isNetWork()) {

                    // Pages are assumed to hold 10 records. With 20 items loaded the count divides
                    // evenly, so page 20/10+1 = 3 is requested. With 25 items the last page was
                    // short, so no request is made and the user is told there is no more data.
                    // With 0 items the remainder is also 0, so page 1 is requested.
                    int count = mlistsadapter.getDataList().size();
                    if (count % 10 == 0) RecordList(count / 10 + 1);//最后一次请求不是整数 则为没有数据

                    else {
                        if (springRefresh != null) {
                            springRefresh.onFinishFreshAndLoad();
                            DialogUtils.showToastShort(ProposeRecordslistsActivity.this, "没有更多数据啦");
                        }
                    }

                } else {
                    if (springRefresh != null) {
                        springRefresh.onFinishFreshAndLoad();
                        DialogUtils.showToastShort(ProposeRecordslistsActivity.this, "网络连接失败");
                    }
                }

            }
        });//下拉刷新上拉加载Headers
        RecordList(1);
    }

    /**
     * page is sent as a string parameter, and the callback closes over it to decide between
     * replacing and appending.
     */
    private void RecordList(final int page) {
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        RxRequestManager.getInstance().psotGetWithdrawalsList(this, map, RxRequestManager.getInstance().new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String s) {
                // The refresh or load-more animation is stopped before parsing, so it ends
                // whatever the reply contains.
                closeRefresh();
                Log.e("ProposeRecordslistsActi", "提现申请列表返回" + s);
                RescordsListData data = JSON.parseObject(s, RescordsListData.class);
                // An empty or missing result list never clears the adapter, even on page 1, so
                // previously shown records stay; only the toast differs between the first and
                // later pages.
                if (data.getResult() != null && data.getResult().size() >= 1) {
                    // Page 1 replaces the whole list, so a refresh does not append duplicates onto
                    // the records already shown.
                    if (page == 1) mlistsadapter.ClearData();//如果是第一面的数据 不论之前有没有数据都清除 最新的提现为准
                    mlistsadapter.addData(data.getResult());
                } else {
                    if (page == 1) {
                        DialogUtils.showToastShort(ProposeRecordslistsActivity.this, "暂未有新的提现信息哦");
                    } else {
                        DialogUtils.showToastShort(ProposeRecordslistsActivity.this, "没有更多的提现信息啦");
                    }
                }

            }
        });
    }

    private void closeRefresh() {
        if (springRefresh != null)
            springRefresh.onFinishFreshAndLoad();
    }


    /**
     * Only the back-arrow image is bound here, and the handler takes no View because it has a
     * single target.
     */
    @OnClick({R.id.images_main_title_left})
    public void onViewClicked() {
        finish();
    }
}
