/*
 * Shows the merchant's orders requested with state "2" as a paged list inside a SpringView that
 * supports pull-to-refresh and load-more. Page 1 is requested on every resume, whenever the
 * fragment becomes visible, and on refresh, while load-more works out the next page from how many
 * items the adapter already holds. Each success response is parsed with fastjson into
 * MainTwoSendData: a non-empty list fills the adapter, replacing it on page 1 and appending
 * otherwise, while an empty page 1 shows the empty-state panel. View fields are bound by
 * ButterKnife in onCreateView and cleared in onDestroyView.
 */
package com.jalvodor.parkourmerchant.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.sctengsen.sent.basic.CustomView.MyRecyclerView;
import com.jalvodor.parkourmerchant.R;
import com.jalvodor.parkourmerchant.adapter.BaseItemClickAdapter;
import com.jalvodor.parkourmerchant.adapter.MainTwoFragmentNewTaskAdpter;
import com.jalvodor.parkourmerchant.base.BaseFragment;
import com.jalvodor.parkourmerchant.entity.MainTwoSendData;
import com.jalvodor.parkourmerchant.network.RxRequestManager;
import com.jalvodor.parkourmerchant.utils.CustomLinearLayoutManager;
import com.jalvodor.parkourmerchant.utils.DialogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 主页代配送
 */

public class MainExpressTwoFragment extends BaseFragment {
    @BindView(R.id.recycler_fragment_one)
    MyRecyclerView recyclerFragmentOne;
    @BindView(R.id.spring_fragment_one)
    SpringView springFragmentOne;
    @BindView(R.id.text_no_have_name)
    TextView textNoHaveName;
    @BindView(R.id.linear_no_have)
    LinearLayout linearNoHave;
    Unbinder unbinder;
    private MainTwoFragmentNewTaskAdpter mainOneFragmentNewTaskAdpter;

    @Override
    public View CreateViewByInflate(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return   inflater.inflate(R.layout.fragment_one_home_layout,null);
    }

    @Override
    public void initView() {
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(getActivity());
        customLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        customLinearLayoutManager.setScrollEnabled(false);
        recyclerFragmentOne.setLayoutManager(customLinearLayoutManager);
        mainOneFragmentNewTaskAdpter = new MainTwoFragmentNewTaskAdpter(getActivity());
        recyclerFragmentOne.setAdapter(mainOneFragmentNewTaskAdpter);
        mainOneFragmentNewTaskAdpter.setOnItemClickListener(new BaseItemClickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
            }
        });
        springFragmentOne.setHeader(new DefaultHeader(getContext()));
        springFragmentOne.setFooter(new DefaultFooter(getContext()));
        springFragmentOne.setType(SpringView.Type.FOLLOW);
        // Both callbacks end the spring animation themselves when no request is sent, so the
        // header or footer does not stay pulled out.
        springFragmentOne.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                if (isNetWork()) {
                    isSwitch();
                } else {
                    if (springFragmentOne != null)
                        springFragmentOne.onFinishFreshAndLoad();
                    DialogUtils.showToast(getActivity(), getString(R.string.no_net_msg));
                }

            }

            @Override
            public void onLoadmore() {
                if (isNetWork()) {
                    // Pages are treated as holding 10 items, so a count that is a multiple of 10
                    // means another page may exist: 20 items requests page 20/10+1 = 3, and 0
                    // items requests page 1. A count of 25 is taken as the last page, so the
                    // animation ends and a prompt toast is shown.
                    if (mainOneFragmentNewTaskAdpter.getDataList().size() % 10 == 0) {
                        haveTogo(mainOneFragmentNewTaskAdpter.getDataList().size() / 10 + 1);
                    } else {
                        if (springFragmentOne != null)
                            springFragmentOne.onFinishFreshAndLoad();
                        DialogUtils.showToast(getActivity(), getString(R.string.prompt));
                    }
                } else {
                    if (springFragmentOne != null)
                        springFragmentOne.onFinishFreshAndLoad();
                    DialogUtils.showToast(getActivity(), getString(R.string.no_net_msg));
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading page 1 here clears and refills the adapter each time the fragment returns to
        // the foreground.
        haveTogo(1);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible forces a fresh page-1 load; a response that arrives while the views are
        // unbound is dropped by the null check in the callback.
        if (isVisibleToUser) {
            isSwitch();
        }

    }

    @Override
    public void initData() {

    }

    /**
     * Public entry point that restarts the list from page 1.
     */
    public void isSwitch() {
        haveTogo(1);
    }

    /**
     * 获取商家的订单列表
     *
     * @param page
     */
    private void haveTogo(final int page) {
        // Pages are 1-based and are sent as strings; state "2" selects which orders this list
        // shows.
        Map<String, String> map = new HashMap<>();
        map.put("state","2");
        map.put("page", page + "");
        // Only onSuccessResponse is overridden here, so nothing in this fragment reacts to any
        // other outcome of the request.
        RxRequestManager.getInstance().psotGetFoodOrderList(getActivity(), map, RxRequestManager.getInstance().new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String response) {
                Log.e("zl","代配送数据列表"+response);
                // View fields are null before the view is bound and after unbind in
                // onDestroyView, so a response arriving then is dropped.
                if (springFragmentOne == null)
                    return;
                // The spring animation is ended before parsing, so it stops even when the status
                // check below fails.
                springFragmentOne.onFinishFreshAndLoad();
                MainTwoSendData mainTwoSendData = JSON.parseObject(response, MainTwoSendData.class);
                // Both status 1 and msg "ok" are required; any other response leaves the list and
                // the empty-state panel as they were.
                if (mainTwoSendData.getStatus() == 1 && mainTwoSendData.getMsg().equals("ok")) {
                    if (mainTwoSendData.getResult() != null && mainTwoSendData.getResult().getList() != null && mainTwoSendData.getResult().getList().size() >= 1) {
                        recyclerFragmentOne.setVisibility(View.VISIBLE);
                        linearNoHave.setVisibility(View.GONE);
                        // Page 1 replaces the adapter contents, while any later page is appended
                        // to them.
                        if (page == 1) {
                            mainOneFragmentNewTaskAdpter.ClearData();
                        }
                        mainOneFragmentNewTaskAdpter.addData(mainTwoSendData.getResult().getList());
                    } else {
                        // An empty first page switches to the empty-state panel, while an empty
                        // later page keeps the loaded items and only shows a prompt toast.
                        if (page == 1) {
                            recyclerFragmentOne.setVisibility(View.GONE);
                            linearNoHave.setVisibility(View.VISIBLE);
                            textNoHaveName.setText("暂时还没有带配送的订单哦");
                        } else {
                            DialogUtils.showToast(getActivity(), getString(R.string.prompt));
                        }
                    }
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view comes from the base class, and the @BindView fields are only set once bind runs
        // on it.
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets all four view fields to null, which is what the response callback checks
        // for.
        unbinder.unbind();
    }
}
