/*
 * Shows the shop's comments in a pull-to-refresh list, with the average score drawn as stars.
 * initData sets up the list and the SpringView listener, then loads page 1. Pulling down reloads
 * page 1 and pulling up asks for the next page, both through initWork. On each reply initWork
 * stops the spinner, updates the stars, and then either replaces the list (page 1) or appends to
 * it (later pages).
 */
package com.jalvodor.parkourmerchant.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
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
import com.jalvodor.parkourmerchant.adapter.ShopCommentListsAdapter;
import com.jalvodor.parkourmerchant.base.BaseActivity;
import com.jalvodor.parkourmerchant.custormview.StarLinearLayout;
import com.jalvodor.parkourmerchant.entity.ShopCommentListData;
import com.jalvodor.parkourmerchant.network.RxRequestManager;
import com.jalvodor.parkourmerchant.utils.DialogUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class ShopCommentListActivity extends BaseActivity {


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
    @BindView(R.id.textview_commetn)
    TextView textviewCommetn;
    @BindView(R.id.textveiw_cent)
    TextView textveiwCent;
    @BindView(R.id.starlinearlayout_star)
    StarLinearLayout starlinearlayoutStar;
    @BindView(R.id.textview_titles)
    TextView textviewTitles;
    @BindView(R.id.myrcyclerview_records_lists)
    MyRecyclerView myrcyclerviewRecordsLists;
    @BindView(R.id.spring_refresh)
    SpringView springRefresh;
    /**
     * Holds every comment loaded so far. Its size decides which page onLoadmore asks for next.
     */
    private ShopCommentListsAdapter mlistsadapter;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_shop_comment_layout;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        mlistsadapter = new ShopCommentListsAdapter(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myrcyclerviewRecordsLists.setLayoutManager(mLayoutManager);
        myrcyclerviewRecordsLists.setAdapter(mlistsadapter);

        springRefresh.setHeader(new DefaultHeader(this));
        springRefresh.setFooter(new DefaultFooter(this));
        springRefresh.setType(SpringView.Type.FOLLOW);
        springRefresh.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // With no network no request is made, so the spinner has to be stopped here
                // because closeRefresh will never run.
                if (isNetWork()) {
                    initWork(1);
                } else {
                    if (springRefresh != null) {
                        springRefresh.onFinishFreshAndLoad();
                    }
                    DialogUtils.showToast(ShopCommentListActivity.this, getString(R.string.no_net_msg));
                }
            }

            @Override
            public void onLoadmore() {
                if (isNetWork()) {
                    // pages hold 10 items; a partial last page means nothing more to load
                    if (mlistsadapter.getDataList().size() % 10 == 0) {
                        // For example, 20 comments loaded gives 20 / 10 + 1 = page 3, and 0 loaded
                        // asks for page 1. With 23 loaded the size is not a multiple of 10, so
                        // nothing is requested.
                        initWork(mlistsadapter.getDataList().size() / 10 + 1);
                    } else {
                        if (springRefresh != null) {
                            springRefresh.onFinishFreshAndLoad();
                            DialogUtils.showToast(ShopCommentListActivity.this, getString(R.string.prompt));
                        }
                    }

                } else {
                    if (springRefresh != null) {
                        springRefresh.onFinishFreshAndLoad();
                    }
                    DialogUtils.showToast(ShopCommentListActivity.this, getString(R.string.no_net_msg));
                }
            }
        });

        initWork(1);
    }

    private void initWork(int page) {
        Map map = new HashMap<>();
        // Page numbers start at 1 and are sent as a string.
        map.put("page", page+"");
        RxRequestManager.getInstance().psotGetCommentList(this, map, Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String json) {
                Log.e("ShopCommentListActivity", "评论列表" + json);
                // Stops the spinner on every successful reply before parsing, so it stops even
                // when the reply holds no comments.
                closeRefresh();
                ShopCommentListData shopCommentListData = JSON.parseObject(json, ShopCommentListData.class);
                // A missing or empty avg_score shows 5 stars. A present value such as "4.5" is
                // parsed and shown as 4.5.
                if (shopCommentListData.getResult() != null && shopCommentListData.getResult().getAvg_score() != null && !TextUtils.isEmpty(shopCommentListData.getResult().getAvg_score())) {
                    starlinearlayoutStar.setSelectNumber(Float.parseFloat(shopCommentListData.getResult().getAvg_score() ) );
                } else {
                    starlinearlayoutStar.setSelectNumber(5);
                }
                if (shopCommentListData.getResult() != null) {
                    if (shopCommentListData.getResult().getList() != null && shopCommentListData.getResult().getList().size() >= 1) {
                        // Page 1 replaces the list so a pull-down refresh does not show comments
                        // twice. Later pages are appended.
                        if (page == 1) {
                            mlistsadapter.ClearData();
                        }
                        mlistsadapter.addData(shopCommentListData.getResult().getList());
                    }else{
                        // An empty page 1 means there are no comments at all, and an empty later
                        // page means the end of the list was reached.
                        if (page == 1) {
                            DialogUtils.showToastShort(ShopCommentListActivity.this,"还没有评论哦");
                        } else {
                            DialogUtils.showToastShort(ShopCommentListActivity.this,"没有更多数据啦");
                        }
                    }

                }

            }
        });
    }

    /**
     * 关闭刷新
     */
    private void closeRefresh() {
        // springRefresh is checked for null before use, as in the listener above.
        if (springRefresh != null) {
            springRefresh.onFinishFreshAndLoad();
        }
    }

    @OnClick(R.id.linear_main_title_left)
    public void onViewClicked() {
        // The back container only closes the screen.
        finish();
    }
}
