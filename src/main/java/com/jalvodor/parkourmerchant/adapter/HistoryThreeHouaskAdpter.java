/*
 * Shows historical orders from MainTwoSendData list entries, one row per order, with a collapsible
 * product list. Orders whose back_status is "1" also get a button that confirms the refund. Each
 * bind writes the header, addresses, order number, total and remark, rebuilds the nested product
 * list and installs a toggle on the menu header. The refund button posts the order id through
 * RxRequestManager; on an ok reply it shows a toast and may switch the host screen. Holders are
 * recycled, so every bind replaces the listeners and clears several fields when their data is
 * missing.
 */
package com.jalvodor.parkourmerchant.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.sctengsen.sent.basic.CustomView.LoadingManager;
import com.jalvodor.parkourmerchant.MainActivity;
import com.jalvodor.parkourmerchant.R;
import com.jalvodor.parkourmerchant.entity.CheckData;
import com.jalvodor.parkourmerchant.entity.MainTwoSendData;
import com.jalvodor.parkourmerchant.network.RxRequestManager;
import com.jalvodor.parkourmerchant.utils.DialogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 历史配送主页acpter
 */

public class HistoryThreeHouaskAdpter extends BaseItemClickAdapter<MainTwoSendData.ResultBean.ListBean>  {

    /**
     * The context kept by the base class is later cast to Activity by the refund click, so this
     * adapter needs an Activity context.
     */
    public HistoryThreeHouaskAdpter(Context context) {
        super(context);
    }

    @Override
    public BaseItemHolder getViewHolder(View itemView) {
        return new MainOneFragmentNewTaskHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The holder and position are final so that the anonymous listeners below can capture
        // them.
        final MainOneFragmentNewTaskHolder taskHolder = (MainOneFragmentNewTaskHolder) holder;
        //设置de编号
        taskHolder.textBianhao.setText("#0"+(position+1));
        //下单时间
        taskHolder.textNewOrderTask.setText("下单时间:"+dataList.get(position).getCreate_time());
        //送达目标的时间
        taskHolder.textItemHeadSendData.setText(dataList.get(position).getSend_time());


        //送达目标的信息
        if (dataList.get(position).getAddress_msg()!=null){
            //送达目标的姓名和电话
            taskHolder.textNewSendNamePhone.setText(dataList.get(position).getAddress_msg().getUser_name()+dataList.get(position).getAddress_msg().getUser_phone());
            //送达目标的地址
            taskHolder.textNewSendAddress.setText(dataList.get(position).getAddress_msg().getArea()+dataList.get(position).getAddress_msg().getAddress());
        }else {
            // Both lines are emptied so that a recycled row does not show the previous order's
            // contact.
            taskHolder.textNewSendNamePhone.setText("");
            taskHolder.textNewSendAddress.setText("");
        }

        //订单编号:
        taskHolder.textOddOderNum.setText(dataList.get(position).getOrder_no());
        //点击显示菜单 的详情列表
        if (dataList.get(position).getProduct_info()!=null){
            // A new layout manager and TaskDetailsAdpter are built on each bind, so the nested
            // list holds only this row's product_info; without one it is emptied.
            LinearLayoutManager manager=new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            taskHolder.recyclerLookMenuDetails.setLayoutManager(manager);
            TaskDetailsAdpter adpter=new TaskDetailsAdpter(context);
            taskHolder.recyclerLookMenuDetails.setAdapter(adpter);
            adpter.addData(dataList.get(position).getProduct_info());
        }else {
            // Removing the adapter leaves the nested list empty for rows without products.
            taskHolder.recyclerLookMenuDetails.setAdapter(null);
        }
        //合计
        taskHolder.textMenuNum.setText("合计￥"+dataList.get(position).getShop_money());
        //备注
        if ( dataList.get(position).getRemark()!=null && !TextUtils.isEmpty(dataList.get(position).getRemark())){
            // The remark is only written when it is non-empty, and cleared otherwise.
            taskHolder.textOrderNotes.setText("备注:"+dataList.get(position).getRemark());
        }else {
            taskHolder.textOrderNotes.setText("");
        }
        //是否查看菜单
        taskHolder.linearLookMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (taskHolder.linearIsLookMenu.getVisibility()==View.GONE){//打开
                    taskHolder.imagesLookMenuStatus.setImageResource(R.mipmap.icon_item_top);
                    taskHolder.linearIsLookMenu.setVisibility(View.VISIBLE);
                }else if (taskHolder.linearIsLookMenu.getVisibility()==View.VISIBLE){//关闭
                    taskHolder.imagesLookMenuStatus.setImageResource(R.mipmap.icon_item_bottm);
                    taskHolder.linearIsLookMenu.setVisibility(View.GONE);
                }
            }
        });

        // "1" shows the refund button; "2", any other value or none hides it.
        if ("1".equals(dataList.get(position).getBack_status())){//申请退款

            // The button is made visible again here because a recycled row may have hidden it.
            taskHolder.btnTakeOrder.setVisibility(View.VISIBLE);
            taskHolder.btnTakeOrder.setText("同意退款");

            // The click casts context to Activity; on success only a MainActivity host switches
            // to its after-sale tab.
            taskHolder.btnTakeOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //加载框
                    LoadingManager.getInstance().loadingDialogshow((Activity) context);
                    //网络请求的参数
                    Map<String , String> map=new HashMap<>();
                    // position is the value captured when the row was last bound, so the id sent
                    // belongs to the entry shown at that time.
                    map.put("order_id",dataList.get(position).getId());
                    //网络请求的接口
                    RxRequestManager.getInstance().psotDoSureBack(context, map, RxRequestManager.getInstance().new AbstractNetCallBack() {
                        @Override
                        public void onSuccessResponse(String response) {
                            Log.d("MainNewTaskAdpter","商家确认退款返回"+response);
                            // Success needs both status 1 and a msg of exactly "ok"; any other
                            // reply gives no toast and no screen switch.
                            CheckData checkData= JSON.parseObject(response, CheckData.class);
                            if (checkData.getStatus()==1&& checkData.getMsg().equals("ok")){
                                DialogUtils.showToastShort(context,"确认退款成功!");
                                //切换主页面
                                if (context instanceof MainActivity) ((MainActivity)context).swtich(3);
                            }
                        }
                    });
                }
            });
        }else {//确认退款
            // The button is hidden but its earlier click listener stays attached; a GONE button
            // cannot be pressed.
            taskHolder.btnTakeOrder.setVisibility(View.GONE);
        }

    }


    /**
     * layout文件
     */
    @Override
    public int getItemLayoutId() {
        // Row layout id. It must contain every id bound in MainOneFragmentNewTaskHolder, or the
        // required lookups throw.
        return R.layout.item_main_one_fragment_new_order;
    }



    /**
     * Holds the fourteen row views. The field names must match the _ViewBinding class, which
     * assigns them directly.
     */
    class MainOneFragmentNewTaskHolder extends BaseItemClickAdapter<MainTwoSendData.ResultBean.ListBean>.BaseItemHolder {
        @BindView(R.id.text_new_order_task)
        TextView textNewOrderTask;
        @BindView(R.id.text_item_head_send_data)
        TextView textItemHeadSendData;
        @BindView(R.id.text_new_take_address)
        TextView textNewTakeAddress;
        @BindView(R.id.text_new_send_name_phone)
        TextView textNewSendNamePhone;
        @BindView(R.id.text_new_send_address)
        TextView textNewSendAddress;
        @BindView(R.id.text_odd_oder_num)
        TextView textOddOderNum;
        @BindView(R.id.images_look_menu_status)
        ImageView imagesLookMenuStatus;
        @BindView(R.id.linear_look_menu)
        LinearLayout linearLookMenu;
        @BindView(R.id.recycler_look_menu_details)
        RecyclerView recyclerLookMenuDetails;
        @BindView(R.id.text_menu_num)
        TextView textMenuNum;
        @BindView(R.id.text_order_notes)
        TextView textOrderNotes;
        @BindView(R.id.linear_is_look_menu)
        LinearLayout linearIsLookMenu;
        @BindView(R.id.btn_take_order)
        Button btnTakeOrder;
        @BindView(R.id.text_bianhao)
        TextView textBianhao;




        MainOneFragmentNewTaskHolder(View view) {
            super(view);
            // Binding in the constructor fills the fields before onBindViewHolder reads them.
            ButterKnife.bind(this, view);
        }
    }

}
