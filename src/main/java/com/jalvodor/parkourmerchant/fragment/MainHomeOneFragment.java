/*
 * Lists the merchant's new orders, requested with state "1", in a paged pull-to-refresh list, and
 * reloads page 1 when it receives the "com.kupaowaishangjia.order" broadcast. When the stored
 * "autoAccept" flag is true, returned orders are not shown: the result is saved for printing, the
 * printer service is asked for its status, and an order-taking request is sent for each order. A
 * sound driven through BaseApplication's openRaw and closeRaw follows the adapter contents: it is
 * turned on when orders are listed and the fragment is resumed or visible, and it is turned off
 * only when the list is empty. The receiver is registered in initView and unregistered in
 * onDestroy.
 */
package com.jalvodor.parkourmerchant.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.sctengsen.sent.basic.CustomView.MyRecyclerView;
import com.jalvodor.parkourmerchant.R;
import com.jalvodor.parkourmerchant.adapter.BaseItemClickAdapter;
import com.jalvodor.parkourmerchant.adapter.MainOneFragmentNewTaskAdpter;
import com.jalvodor.parkourmerchant.base.BaseApplication;
import com.jalvodor.parkourmerchant.base.BaseFragment;
import com.jalvodor.parkourmerchant.entity.MainTwoSendData;
import com.jalvodor.parkourmerchant.network.RxRequestManager;
import com.jalvodor.parkourmerchant.print.CheckPrinterConnectService;
import com.jalvodor.parkourmerchant.utils.CustomLinearLayoutManager;
import com.jalvodor.parkourmerchant.utils.DialogUtils;

import java.util.HashMap;
import java.util.Map;

public class MainHomeOneFragment extends BaseFragment {
    @BindView(R.id.recycler_fragment_one)
    MyRecyclerView recyclerFragmentOne;
    @BindView(R.id.spring_fragment_one)
    SpringView springFragmentOne;
    @BindView(R.id.text_no_have_name)
    TextView textNoHaveName;
    @BindView(R.id.linear_no_have)
    LinearLayout linearNoHave;
    Unbinder unbinder;
    private MainOneFragmentNewTaskAdpter mainOneFragmentNewTaskAdpter;

    @Override
    public View CreateViewByInflate(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_one_home_layout, null);
    }

    /**
     * Any broadcast with the order action restarts the list from page 1.
     */
    private BroadcastReceiver mreceive = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.kupaowaishangjia.order")) {

                isSwitch();
            }
        }
    };

    /**
     * This relies on initView having registered the receiver, because Android throws
     * IllegalArgumentException when unregistering a receiver that is not registered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(mreceive);
    }

    private void registerReceiver() {
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction("com.kupaowaishangjia.order");
        getActivity().registerReceiver(mreceive, mFilter);
    }

    @Override
    public void initView() {
        registerReceiver();
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(getActivity());
        customLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        customLinearLayoutManager.setScrollEnabled(false);
        recyclerFragmentOne.setLayoutManager(customLinearLayoutManager);
        mainOneFragmentNewTaskAdpter = new MainOneFragmentNewTaskAdpter(getActivity());
        recyclerFragmentOne.setAdapter(mainOneFragmentNewTaskAdpter);
        mainOneFragmentNewTaskAdpter.setOnItemClickListener(new BaseItemClickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
            }
        });
        springFragmentOne.setHeader(new DefaultHeader(getContext()));
        springFragmentOne.setFooter(new DefaultFooter(getContext()));
        springFragmentOne.setType(SpringView.Type.FOLLOW);
        // Refresh and load-more work the same way as in the delivery list and end the spring
        // animation themselves when no request is sent.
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
                    // With 10 items per page, 10 items requests page 2; 13 items is treated as the
                    // last page and only shows a prompt toast.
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

    /**
     * Resume does not reload the list; it only sets the sound to match the orders already in the
     * adapter.
     */
    @Override
    public void onResume() {
        super.onResume();
        openRaw();
    }

    /**
     * closeRaw acts only on an empty list, so while orders are still listed, pausing leaves the
     * sound as it is.
     */
    @Override
    public void onPause() {
        super.onPause();
        closeRaw();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isSwitch();
        }
        // The sound can start only when the fragment is both visible and resumed; in every other
        // case closeRaw runs, which again only stops it when no orders are listed.
        if (isVisibleToUser && isResumed()) {
            openRaw();
        } else {
            closeRaw();
        }
    }

    @Override
    public void initData() {

    }

    /**
     * 打开语音
     */
    private void openRaw() {
        // With 3 listed orders the sound is opened; with no adapter, a null list or 0 items it is
        // closed.
        if (mainOneFragmentNewTaskAdpter != null && mainOneFragmentNewTaskAdpter.getDataList() != null && mainOneFragmentNewTaskAdpter.getDataList().size() > 0) {
            BaseApplication.getInstance().openRaw();
        } else {
            BaseApplication.getInstance().closeRaw();
        }
    }

    /**
     * 关闭语音
     */
    private void closeRaw() {
        // Unlike openRaw, this never turns the sound on and does nothing while orders are listed.
        if (mainOneFragmentNewTaskAdpter == null || mainOneFragmentNewTaskAdpter.getDataList() == null || mainOneFragmentNewTaskAdpter.getDataList().size() == 0) {
            BaseApplication.getInstance().closeRaw();
        }
    }

    public void isSwitch() {
        haveTogo(1);
    }

    /**
     * 获取商家的订单列表
     *
     * @param page
     */
    private void haveTogo(final int page) {
        Map<String, String> map = new HashMap<>();
        // State "1" selects new orders; pages are 1-based strings.
        map.put("state", "1");
        map.put("page", page + "");
        RxRequestManager.getInstance().psotGetFoodOrderList(getActivity(), map, RxRequestManager.getInstance().new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String response) {
                Log.e("zl", "新任务数据列表" + response);
                if (springFragmentOne != null)
                    springFragmentOne.onFinishFreshAndLoad();
                MainTwoSendData mainTwoSendData = JSON.parseObject(response, MainTwoSendData.class);
                if (mainTwoSendData.getStatus() == 1 && mainTwoSendData.getMsg().equals("ok")) {
                    if (mainTwoSendData.getResult() != null && mainTwoSendData.getResult().getList() != null && mainTwoSendData.getResult().getList().size() >= 1) {
                        MainTwoSendData.ResultBean result = mainTwoSendData.getResult();
                        // The flag is read from shared preferences on each response and defaults
                        // to false, so orders are only shown when it has not been set.
                        boolean autoAccept = (boolean) BaseApplication.getSharedHelper().getValue("autoAccept", false);
                        if (autoAccept) {
                            // The whole result is saved for printing before any order is accepted.
                            BaseApplication.getInstance().savePrintBean(result);
                            // The status query is skipped when no printer service instance exists;
                            // a RemoteException is only logged, so accepting continues.
                            if (CheckPrinterConnectService.gpService != null) {
                                try {
                                    CheckPrinterConnectService.gpService.queryPrinterStatus(0, 500, 0xFC);
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Each order gets its own order-taking request keyed by its id, and
                            // responses are only logged; this branch leaves the adapter and the
                            // sound untouched.
                            for (MainTwoSendData.ResultBean.ListBean listBean : result.getList()) {
                                Map<String, String> tMap = new HashMap<>();
                                tMap.put("order_id", listBean.getId());
                                RxRequestManager.getInstance().psotFoodOrderTaking(getContext(), tMap, RxRequestManager.getInstance().new AbstractNetCallBack() {
                                    @Override
                                    public void onSuccessResponse(String response) {
                                        Log.d("MainNewTaskAdpter", "商家接单返回" + response);
                                    }
                                });
                            }
                        } else {
                            recyclerFragmentOne.setVisibility(View.VISIBLE);
                            linearNoHave.setVisibility(View.GONE);
                            if (page == 1) {
                                mainOneFragmentNewTaskAdpter.ClearData();
                            }
                            mainOneFragmentNewTaskAdpter.addData(result.getList());
                            // Re-evaluated after adding, so newly listed orders start the sound.
                            openRaw();
                        }
                    } else {
                        if (page == 1) {
                            recyclerFragmentOne.setVisibility(View.GONE);
                            linearNoHave.setVisibility(View.VISIBLE);
                            textNoHaveName.setText("暂时还没有新任务的订单哦");
                            // The adapter's list is emptied directly so that the openRaw call
                            // below sees 0 items and closes the sound.
                            mainOneFragmentNewTaskAdpter.getDataList().clear();
                        } else {
                            // An empty later page keeps the orders already listed, so the openRaw
                            // call below keeps the sound on.
                            DialogUtils.showToast(getActivity(), getString(R.string.prompt));
                        }
                        openRaw();
                    }
                }
            }
        });
    }
}
