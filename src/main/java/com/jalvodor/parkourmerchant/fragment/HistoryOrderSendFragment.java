/*
 * Shows a paged list of history orders fetched with state "1" inside a pull-to-refresh SpringView,
 * with an empty-state layout as fallback. initView wires the list, adapter and SpringView
 * listener, then loads page 1. Becoming visible and pulling down both reload page 1 through
 * isSwitch, while pulling up asks for the next page. haveTogo posts state and page to
 * RxRequestManager, and its callback either replaces the adapter rows (page 1) or appends to them
 * (later pages). The view fields are filled by the generated binding in onCreateView and nulled by
 * unbind in onDestroyView, so the callback checks springFragmentOne before touching any view.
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
import com.jalvodor.parkourmerchant.adapter.HistoryOrderHvaeTaskAdpter;
import com.jalvodor.parkourmerchant.base.BaseFragment;
import com.jalvodor.parkourmerchant.entity.MainTwoSendData;
import com.jalvodor.parkourmerchant.network.RxRequestManager;
import com.jalvodor.parkourmerchant.utils.CustomLinearLayoutManager;
import com.jalvodor.parkourmerchant.utils.DialogUtils;

import java.util.HashMap;
import java.util.Map;

public class HistoryOrderSendFragment extends BaseFragment {

    @BindView(R.id.recycler_fragment_one)
    MyRecyclerView recyclerFragmentOne;
    /**
     * Kept from ButterKnife.bind so onDestroyView can release the bound view fields.
     */
    Unbinder unbinder;


    @Override
    public View CreateViewByInflate(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the layout is not attached to the container here.
        return inflater.inflate(R.layout.fragment_one_home_layout, null);
    }

    @BindView(R.id.text_no_have_name)
    TextView textNoHaveName;
    @BindView(R.id.linear_no_have)
    LinearLayout linearNoHave;
    @BindView(R.id.spring_fragment_one)
    SpringView springFragmentOne;

    /**
     * Holds every loaded row. onLoadmore reads its size to work out the next page number, so it
     * must contain only rows taken from this list's responses.
     */
    private HistoryOrderHvaeTaskAdpter mainOneFragmentNewTaskAdpter;

    @Override
    public void initView() {
        CustomLinearLayoutManager glm = new CustomLinearLayoutManager(getActivity());
        glm.setOrientation(LinearLayoutManager.VERTICAL);
        glm.setScrollEnabled(false);
        recyclerFragmentOne.setLayoutManager(glm);
        mainOneFragmentNewTaskAdpter = new HistoryOrderHvaeTaskAdpter(getActivity());
        recyclerFragmentOne.setAdapter(mainOneFragmentNewTaskAdpter);


        mainOneFragmentNewTaskAdpter.setOnItemClickListener(new BaseItemClickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
            }
        });
        springFragmentOne.setHeader(new DefaultHeader(getContext()));
        springFragmentOne.setFooter(new DefaultFooter(getContext()));
        springFragmentOne.setType(SpringView.Type.FOLLOW);
        // Each branch that sends no request calls onFinishFreshAndLoad itself, or the header or
        // footer would stay in its loading state. When a request is sent, the response callback
        // stops it instead.
        springFragmentOne.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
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
                    // pages hold 10 items; a partly filled last page means there is nothing more to load
                    if (mainOneFragmentNewTaskAdpter.getDataList().size() % 10 == 0) {
                        // Example: 20 rows loaded gives 20 % 10 == 0 and requests page 20 / 10 + 1
                        // = 3, while 15 rows gives 5 and ends here. With 0 rows it requests page
                        // 1, which the callback treats as a fresh load and clears first.
                        haveTogo(mainOneFragmentNewTaskAdpter.getDataList().size() / 10 + 1);
                    } else {
                        if (springFragmentOne != null) {
                            springFragmentOne.onFinishFreshAndLoad();
                            DialogUtils.showToast(getActivity(), getString(R.string.prompt));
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
        // First load once the view is wired. setUserVisibleHint can request page 1 as well, and
        // since page 1 always clears before adding, a repeated reply does not double the rows.
        isSwitch();
    }

    @Override
    public void initData() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the tab becomes visible, the list restarts from page 1 instead of keeping the
        // pages loaded so far.
        if (isVisibleToUser) {
            isSwitch();
        }
    }

    /**
     * Starts over at page 1. It is shared by the first load, pull-to-refresh and the visibility
     * hint.
     */
    public void isSwitch() {
        haveTogo(1);
    }

    private void haveTogo(final int page) {
        Map<String, String> map = new HashMap<>();
        // This is the only request value that differs from the after-sales fragment, which sends
        // "3" with the same call.
        map.put("state", "1");
        // The page number goes out as a decimal string, for example "3" for the third page of 10.
        map.put("page", page + "");
        RxRequestManager.getInstance().psotGetFoodHistoryOrder(getActivity(), map, RxRequestManager.getInstance().new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(final String response) {
                Log.e("zl", "历史已完成列表数据：" + response);
                // The indicator is stopped before parsing, so it ends even when the status check
                // below fails. The view is null if it was destroyed while the request was running,
                // and then the reply is dropped.
                if (springFragmentOne != null) {
                    springFragmentOne.onFinishFreshAndLoad();
                } else {
                    return;
                }
                MainTwoSendData mainTwoData = JSON.parseObject(response, MainTwoSendData.class);
                // Any other status or message leaves the rows and the empty-state view as they
                // were, so only the indicator has been stopped.
                if (mainTwoData.getStatus() == 1 && mainTwoData.getMsg().equals("ok")) {
                    if (mainTwoData.getResult() != null && mainTwoData.getResult().getList() != null && mainTwoData.getResult().getList().size() >= 1) {
                        recyclerFragmentOne.setVisibility(View.VISIBLE);
                        linearNoHave.setVisibility(View.GONE);
                        // Page 1 replaces the rows, so a refresh drops all earlier pages, while
                        // later pages are appended.
                        if (page == 1) {
                            mainOneFragmentNewTaskAdpter.ClearData();
                        }
                        mainOneFragmentNewTaskAdpter.addData(mainTwoData.getResult().getList());

                    } else {
                        // An empty first page switches to the no-orders layout. An empty later
                        // page keeps the existing rows and only shows the prompt toast.
                        if (page == 1) {
                            recyclerFragmentOne.setVisibility(View.GONE);
                            linearNoHave.setVisibility(View.VISIBLE);
                            textNoHaveName.setText("暂时还没有已完成的订单哦");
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
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the returned view. Until this runs they are null.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, which is what the springFragmentOne checks rely on when a
        // reply arrives after the view is gone. A second call throws.
        unbinder.unbind();
    }
}
