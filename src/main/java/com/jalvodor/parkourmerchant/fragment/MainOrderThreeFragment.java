/*
 * Shows a pull-to-refresh, paged list of orders requested with state "3", ten rows per page.
 * Becoming visible or pulling down requests page 1, which clears the adapter before adding rows.
 * Pulling up asks for the next page only when the row count is a whole multiple of ten. Each
 * response first ends the SpringView's refresh or load animation, then either fills the list or,
 * on an empty first page, swaps the list for the empty-state layout. View fields are bound in
 * onCreateView and nulled again in onDestroyView, so the callbacks check the SpringView for null
 * before touching views.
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
import com.jalvodor.parkourmerchant.adapter.MainThreeFragmentNewTaskAdpter;
import com.jalvodor.parkourmerchant.base.BaseFragment;
import com.jalvodor.parkourmerchant.entity.MainTwoSendData;
import com.jalvodor.parkourmerchant.network.RxRequestManager;
import com.jalvodor.parkourmerchant.utils.CustomLinearLayoutManager;
import com.jalvodor.parkourmerchant.utils.DialogUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class MainOrderThreeFragment extends BaseFragment {

    @BindView(R.id.recycler_fragment_one)
    MyRecyclerView recyclerFragmentOne;
    @BindView(R.id.spring_fragment_one)
    SpringView springFragmentOne;
    @BindView(R.id.text_no_have_name)
    TextView textNoHaveName;
    @BindView(R.id.linear_no_have)
    LinearLayout linearNoHave;
    Unbinder unbinder;
    /**
     * Created in initView; it holds the rows already loaded, and the size of its list decides
     * which page the load-more handler asks for.
     */
    private MainThreeFragmentNewTaskAdpter mainOneFragmentNewTaskAdpter;
    @Override
    public View CreateViewByInflate(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so no layout params from the container are applied to the root
        // view.
        return inflater.inflate(R.layout.fragment_one_home_layout,null);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Scrolling of the list itself is turned off on this custom layout manager.
        linearLayoutManager.setScrollEnabled(false);
        recyclerFragmentOne.setLayoutManager(linearLayoutManager);
        mainOneFragmentNewTaskAdpter = new MainThreeFragmentNewTaskAdpter(getActivity());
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
                // Without a network the pull is ended at once and a toast is shown, so the header
                // does not stay open.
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
                    // Pages hold ten rows, so a count that divides by ten means the last page was
                    // full and the next page is count/10+1; for example, 20 rows give page 3. A
                    // count such as 25 means the last page was short, so loading stops with a
                    // prompt toast. An empty list, with a count of 0, asks for page 1.
                    if (mainOneFragmentNewTaskAdpter.getDataList().size()%10==0){
                        haveTogo(mainOneFragmentNewTaskAdpter.getDataList().size()/10+1);
                    }else {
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
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the tab becomes visible, the list is reloaded from page 1, which replaces what
        // was shown.
        if (isVisibleToUser) {

            isSwitch();


        }
    }

    public void isSwitch(){
        haveTogo(1);
    }

    /**
     * 加载指定页的待售后订单（state=3）
     *
     */
    private void haveTogo(int page) {
        // The form carries the fixed order state and the page number as strings, for example
        // state=3 and page=2.
        Map<String,String> map = new HashMap<>();
        map.put("state","3");
        map.put("page",page+"");
        RxRequestManager.getInstance().psotGetFoodOrderList(getActivity(), map, (Objects.requireNonNull(RxRequestManager.getInstance())).new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String json) {
                Log.e("zl","带售后数据列表"+json);
                // Unbind in onDestroyView nulls the view fields, so a reply that arrives after
                // that is dropped here.
                if (springFragmentOne==null){
                    return;}
                springFragmentOne.onFinishFreshAndLoad();
                MainTwoSendData mainTwoSendData = JSON.parseObject(json, MainTwoSendData.class);
                // Rows are used only when status is 1 and msg is exactly "ok". Any other reply
                // leaves the list and the empty state as they were.
                if (mainTwoSendData.getStatus()==1&&mainTwoSendData.getMsg().equals("ok")){
                    if (mainTwoSendData.getResult()!=null&&mainTwoSendData.getResult().getList()!=null&&mainTwoSendData.getResult().getList().size()>=1){
                        recyclerFragmentOne.setVisibility(View.VISIBLE);
                        linearNoHave.setVisibility(View.GONE);
                        // Page 1 replaces the current rows, while later pages append to them.
                        if (page==1){
                            mainOneFragmentNewTaskAdpter.ClearData();
                        }
                        mainOneFragmentNewTaskAdpter.addData(mainTwoSendData.getResult().getList());
                    }
                    else {if (page==1){
                        recyclerFragmentOne.setVisibility(View.GONE);
                        linearNoHave.setVisibility(View.VISIBLE);
                        textNoHaveName.setText("暂时还没有待售后的订单哦");
                    }else {
                        DialogUtils.showToast(getActivity(), getString(R.string.prompt));

                    }

                    }
                }
            }
        });
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to the inflated view and keeps the Unbinder for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, so replies still in flight rely on the null checks in the
        // callbacks.
        unbinder.unbind();
    }

}
