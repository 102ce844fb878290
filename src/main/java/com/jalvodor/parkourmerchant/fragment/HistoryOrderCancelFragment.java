/*
 * Lists orders fetched with state "2" in pages, inside a SpringView that supplies pull-to-refresh
 * and load-more. Becoming visible or pulling down reloads page 1, while pulling up asks for the
 * next page only when the rows held form whole pages of 10. haveTogo sends the request, and its
 * callback ends the spring animation, then replaces or appends rows, or shows the empty view or a
 * toast. Views are bound in onCreateView and cleared in onDestroyView, and the callbacks check
 * springFragmentOne so that replies arriving after that are ignored.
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
import com.jalvodor.parkourmerchant.adapter.HistoryOrderCanacelTaskAdpter;
import com.jalvodor.parkourmerchant.base.BaseFragment;
import com.jalvodor.parkourmerchant.entity.MainTwoSendData;
import com.jalvodor.parkourmerchant.network.RxRequestManager;
import com.jalvodor.parkourmerchant.utils.CustomLinearLayoutManager;
import com.jalvodor.parkourmerchant.utils.DialogUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class HistoryOrderCancelFragment extends BaseFragment {
    @BindView(R.id.recycler_fragment_one)
    MyRecyclerView recyclerFragmentOne;
    @BindView(R.id.text_no_have_name)
    TextView textNoHaveName;
    @BindView(R.id.linear_no_have)
    LinearLayout linearNoHave;
    @BindView(R.id.spring_fragment_one)
    SpringView springFragmentOne;
    Unbinder unbinder;//绑定
    /**
     * Created in initView; holds every row loaded so far, and its size decides the next page
     * number.
     */
    private HistoryOrderCanacelTaskAdpter mainOneFragmentNewTaskAdpter;

    @Override
    public View CreateViewByInflate(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_one_home_layout, null);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setScrollEnabled(false);//禁止滑动
        recyclerFragmentOne.setLayoutManager(layoutManager);
        mainOneFragmentNewTaskAdpter = new HistoryOrderCanacelTaskAdpter(getActivity());
        recyclerFragmentOne.setAdapter(mainOneFragmentNewTaskAdpter);
        mainOneFragmentNewTaskAdpter.setOnItemClickListener(new BaseItemClickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
            }
        });

        springFragmentOne.setHeader(new DefaultHeader(getContext()));
        springFragmentOne.setFooter(new DefaultFooter(getContext()));
        springFragmentOne.setType(SpringView.Type.FOLLOW);
        springFragmentOne.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Without a network the request is skipped, but the spring is still finished so
                // the pull header does not stay open.
                if (isNetWork()) {
                    isSwitch();
                } else {
                    if (springFragmentOne != null) {
                        springFragmentOne.onFinishFreshAndLoad();
                        DialogUtils.showToast(getActivity(), getString(R.string.no_net_msg));
                    }
                }
            }

            @Override
            public void onLoadmore() {
                if (isNetWork()) {
                    // Pages are taken as 10 rows: holding 20 rows gives 20 % 10 == 0 and requests
                    // page 20 / 10 + 1 = 3, while 15 rows means the last page was short, so only a
                    // toast is shown and no request is sent. An empty list requests page 1.
                    if (mainOneFragmentNewTaskAdpter.getDataList().size() % 10 == 0) {
                        haveTogo((mainOneFragmentNewTaskAdpter.getDataList().size() / 10)+1);
                    } else {
                        if (springFragmentOne != null) {
                            springFragmentOne.onFinishFreshAndLoad();
                            DialogUtils.showToast(getActivity(),getString(R.string.prompt));
                        }
                    }
                } else {
                    if (springFragmentOne != null) {
                        springFragmentOne.onFinishFreshAndLoad();
                        DialogUtils.showToast(getActivity(), getString(R.string.no_net_msg));
                    }
                }
            }
        });
    }

    /**
     * This can run before the views exist, as with fragments in a ViewPager; the reply is then
     * dropped by the null check in haveTogo's callback.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isSwitch();
        }
    }

    /**
     * Always restarts from page 1, so the adapter is cleared when the reply has rows.
     */
    public void isSwitch() {
        haveTogo(1);
    }

    private void haveTogo(final int page) {
        Map<String, String> params = new HashMap<>();
        params.put("state", "2");
        params.put("page", page + "");//当前页面，默认从1开始
        // springFragmentOne is null if onDestroyView unbinding ran before the response arrived;
        // the reply is then dropped, since every bound view is null.
        RxRequestManager.getInstance().psotGetFoodHistoryOrder(getActivity(), params, Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String response) {
                Log.e("zl", "历史已完成列表数据：" + response);
                if (springFragmentOne != null) {
                    springFragmentOne.onFinishFreshAndLoad();
                } else {
                    return;
                }
                MainTwoSendData dataBean = JSON.parseObject(response, MainTwoSendData.class);
                // A reply with any other status or message leaves the list as it was; the spring
                // has already been finished above.
                if (dataBean.getStatus() == 1 && dataBean.getMsg().equals("ok")) {
                    if (dataBean.getResult() != null && dataBean.getResult().getList() != null && dataBean.getResult().getList().size() >= 1) {
                        recyclerFragmentOne.setVisibility(View.VISIBLE);
                        linearNoHave.setVisibility(View.GONE);
                        // Clearing only on page 1 makes a refresh replace the list, while later
                        // pages append to it.
                        if (page == 1) {
                            mainOneFragmentNewTaskAdpter.ClearData();
                        }
                        mainOneFragmentNewTaskAdpter.addData(dataBean.getResult().getList());
                    } else {
                        // An empty first page swaps the list for the empty-state view; an empty
                        // later page just means there are no more rows, so the loaded rows stay
                        // and a toast is shown.
                        if (page == 1) {
                            recyclerFragmentOne.setVisibility(View.GONE);
                            linearNoHave.setVisibility(View.VISIBLE);
                            textNoHaveName.setText("暂时还没有已取消的订单哦");
                        } else {
                            DialogUtils.showToast(getActivity(),getString(R.string.prompt));
                        }

                    }
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fragment's @BindView fields to the view returned by the base class; the
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);//绑定
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, every bound field is null, which the springFragmentOne checks in the
        // listeners and callbacks rely on; unbinding twice throws IllegalStateException.
        unbinder.unbind();
    }
}
