/*
 * Shows each pending order in a list row: number, order and delivery times, recipient, order
 * number, products in a nested list, total and note. It also wires the row's actions: expanding
 * the product section, accepting the order, cancelling it after a confirmation dialog, and opening
 * a chat with the customer. Row data comes from the inherited dataList by position. Accepting
 * stores a one-order result through savePrintBean, posts the request and then queries the printer.
 * A successful accept or cancel calls swtich(1) on the context, so context must be a MainActivity.
 */
package com.jalvodor.parkourmerchant.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.RemoteException;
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
import com.jalvodor.parkourmerchant.base.BaseApplication;
import com.jalvodor.parkourmerchant.entity.CheckData;
import com.jalvodor.parkourmerchant.entity.MainTwoSendData;
import com.jalvodor.parkourmerchant.network.RxRequestManager;
import com.jalvodor.parkourmerchant.print.CheckPrinterConnectService;
import com.jalvodor.parkourmerchant.utils.ButtonUtils;
import com.jalvodor.parkourmerchant.utils.DialogUtils;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * getItemLayoutId and getViewHolder pair the item_main_one_fragment_new_order layout with
 * MainOneFragmentNewTaskHolder, so every id the holder binds must exist in that layout.
 */
public class MainOneFragmentNewTaskAdpter extends BaseItemClickAdapter<MainTwoSendData.ResultBean.ListBean> {

    public MainOneFragmentNewTaskAdpter(Context context) {
        super(context);
    }

    @Override
    public BaseItemHolder getViewHolder(View view) {
        return new MainOneFragmentNewTaskHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because getViewHolder only ever creates this holder type.
        final MainOneFragmentNewTaskHolder mainNewTaskHolder = (MainOneFragmentNewTaskHolder) holder;
        //订单编号
        mainNewTaskHolder.textBianhao.setText("#" + dataList.get(position).getId());
        //获取当前订单时间 并显示 （下单时间）
        mainNewTaskHolder.textNewOrderTask.setText("下单时间:" + dataList.get(position).getCreate_time());
        //订单送达期望时间
        mainNewTaskHolder.textItemHeadSendData.setText(dataList.get(position).getSend_time());
        //判断当前配送是否有收货信息
        if (dataList.get(position).getAddress_msg() != null) {
            //当前配送用户信息 名字+电话
            mainNewTaskHolder.textNewSendNamePhone.setText(dataList.get(position).getAddress_msg().getUser_name() + dataList.get(position).getAddress_msg().getUser_phone());
            // The name, phone and address are written when address_msg is present. With no
            // address they are cleared, so a recycled row keeps no other order's.
            mainNewTaskHolder.textNewSendAddress.setText(dataList.get(position).getAddress_msg().getAddress());
        } else {
            mainNewTaskHolder.textNewSendNamePhone.setText("");
            mainNewTaskHolder.textNewSendAddress.setText("");
        }
        //订单号
        mainNewTaskHolder.textOddOderNum.setText(dataList.get(position).getOrder_no());
        //判断是否有订单详情 有就显示 没有 就清空
        if (dataList.get(position).getProduct_info() !=null) {
            //列表布局
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            // A new layout manager and item adapter are made on every bind with products, and the
            // list is emptied without them, so the nested list holds only this order's products.
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mainNewTaskHolder.recyclerLookMenuDetails.setLayoutManager(layoutManager);
            //订单详情列表适配器 显示商品信息
            TaskDetailsAdpter taskDetailsAdpter = new TaskDetailsAdpter(context);
            mainNewTaskHolder.recyclerLookMenuDetails.setAdapter(taskDetailsAdpter);
            //当前订单的详情
            taskDetailsAdpter.addData(dataList.get(position).getProduct_info());
        } else {
            mainNewTaskHolder.recyclerLookMenuDetails.setAdapter(null);
        }

        //合计 共计多少费用
        mainNewTaskHolder.textMenuNum.setText("合计￥" + dataList.get(position).getShop_money());
        //备注 如果用户备注有消息 就显示
        if (dataList.get(position).getRemark() != null && !TextUtils.isEmpty(dataList.get(position).getRemark())) {
            // The note is shown only when the remark is non-empty. For example, a remark of "少辣"
            // gives "备注:少辣". A null or empty remark clears the field, so a recycled row shows no
            // earlier order's note.
            mainNewTaskHolder.textOrderNotes.setText("备注:" + dataList.get(position).getRemark());
        } else {
            mainNewTaskHolder.textOrderNotes.setText("");
        }

        //查看菜单详情 显示隐藏按钮
        mainNewTaskHolder.linearLookMenu.setOnClickListener(new View.OnClickListener() {
            // Whether the product section is open is kept only in the view's visibility, not in
            // the order data.
            @Override
            public void onClick(View v) {
                // GONE opens the section and shows the up icon, and VISIBLE closes it and shows
                // the down icon. INVISIBLE matches neither branch, so a click then changes
                // nothing.
                if (mainNewTaskHolder.linearIsLookMenu.getVisibility() == View.GONE) {
                    mainNewTaskHolder.imagesLookMenuStatus.setImageResource(R.mipmap.icon_item_top);
                    mainNewTaskHolder.linearIsLookMenu.setVisibility(View.VISIBLE);
                } else if (mainNewTaskHolder.linearIsLookMenu.getVisibility() == View.VISIBLE) {
                    mainNewTaskHolder.imagesLookMenuStatus.setImageResource(R.mipmap.icon_item_bottm);
                    mainNewTaskHolder.linearIsLookMenu.setVisibility(View.GONE);
                }
            }
        });

        //按钮
        mainNewTaskHolder.btnTakeOrder.setText("接单");
        // The listener is replaced on every bind. It reads the order at the position captured at
        // bind time, looked up in dataList when the click happens.
        mainNewTaskHolder.btnTakeOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens unless isFastDoubleClick reports false, which keeps a quick
                // second tap from sending a second accept.
                if (!ButtonUtils.isFastDoubleClick()) {

                    // The cast means context must be an Activity for the loading dialog to show.
                    LoadingManager.getInstance().loadingDialogshow((Activity) context);
                    //接单
                    MainTwoSendData.ResultBean.ListBean data = dataList.get(position);
                    Map<String, String> paramsMap = new HashMap<>();
                    paramsMap.put("order_id", data.getId());
                    // A ResultBean holding only this order is built and saved for printing before
                    // the request is sent. It is therefore stored whether or not the accept later
                    // succeeds.
                    MainTwoSendData.ResultBean resultBean = new MainTwoSendData.ResultBean();
                    List<MainTwoSendData.ResultBean.ListBean> list = new ArrayList<>();
                    list.add(data);
                    resultBean.setList(list);

                    BaseApplication.getInstance().savePrintBean(resultBean);

                    // The callback is an inner class of RxRequestManager, so it is created on the
                    // manager instance. requireNonNull throws at once if getInstance returns null.
                    RxRequestManager.getInstance().psotFoodOrderTaking(context, paramsMap, Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
                        @Override
                        public void onSuccessResponse(String response) {
                            Log.d("MainNewTaskAdpter", "商家接单返回" + response);
                            CheckData checkData = JSON.parseObject(response, CheckData.class);
                            // The success toast needs both status 1 and msg "ok". swtich(1) below
                            // runs for any response that reaches onSuccessResponse, even one that
                            // fails this check.
                            if (checkData.getStatus() == 1 && checkData.getMsg().equals("ok")) {
                                DialogUtils.showToastShort(context, "接单成功，请尽快配好客户的订单");
                            }
                            ((MainActivity) context).swtich(1);

                        }
                    });
                    // The printer status is queried right after the request is posted, without
                    // waiting for its response, and only while gpService is set.
                    if (CheckPrinterConnectService.gpService != null) {
                        try {
                            // 获取打印机的状态
                            CheckPrinterConnectService.gpService.queryPrinterStatus(0, 500, 252);
                        } catch (RemoteException e) {
                            // A RemoteException is only printed, so a printer problem does not
                            // stop the accept flow.
                            e.printStackTrace();
                        }
                    }
                }

            }
        });

        //取消接单
        mainNewTaskHolder.btnDelOrder.setVisibility(View.VISIBLE);
        // The button is made visible again on every bind, so a recycled row cannot keep a hidden
        // cancel button.
        mainNewTaskHolder.btnDelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The negative button has no action and only closes the dialog. Only the positive
                // button sends the cancel request.
                new AlertDialog.Builder(context).setTitle("是否确认取消订单").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LoadingManager.getInstance().loadingDialogshow((Activity) context);
                        //取消接单
                        RxRequestManager.getInstance().postDdelOrder(context,
                        		dataList.get(position).getId(),
                                Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
                            @Override
                            public void onSuccessResponse(String response) {
                                Log.d("MainNewTaskAdpter", "商家取消接单返回" + response);
                                CheckData checkData = JSON.parseObject(response, CheckData.class);
                                // Unlike accept, the tab switch here happens only when status is 1
                                // and msg is "ok".
                                if (checkData.getStatus() == 1 && checkData.getMsg().equals("ok")) {
                                    DialogUtils.showToastShort(context, "订单已取消");
                                    ((MainActivity) context).swtich(1);
                                }

                            }
                        });
                    }
                }).create().show();

            }
        });

        mainNewTaskHolder.contactUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A chat opens only when the order and its address_msg are both present. The chat
                // id is the uid with "A" appended, so a uid of 42 gives "42A", and the user name
                // becomes the chat title.
                MainTwoSendData.ResultBean.ListBean orderDetailsList = dataList.get(position);
                if (orderDetailsList != null && orderDetailsList.getAddress_msg() != null){
                    RongIM.getInstance().startPrivateChat(context, orderDetailsList.getUid()+"A", orderDetailsList.getAddress_msg().getUser_name());
                }
            }
        });

    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_main_one_fragment_new_order;
    }


    /**
     * The fields are package-private so the binding class in the same package can assign them.
     * Their ids must match item_main_one_fragment_new_order.
     */
    class MainOneFragmentNewTaskHolder extends BaseItemHolder {
        @BindView(R.id.text_new_order_task)
        TextView textNewOrderTask;
        @BindView(R.id.text_item_head_send_data)
        TextView textItemHeadSendData;
        @BindView(R.id.text_new_take_address)
        TextView textNewTakeAddress;
        @BindView(R.id.text_new_send_address)
        TextView textNewSendAddress;
        @BindView(R.id.text_new_send_name_phone)
        TextView textNewSendNamePhone;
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
        @BindView(R.id.btn_del_order)
        Button btnDelOrder;
        @BindView(R.id.contact_user)
        TextView contactUser;

        MainOneFragmentNewTaskHolder(View itemView) {
            super(itemView);
            // Binding runs in the constructor, so every field is set before onBindViewHolder reads
            // it.
            ButterKnife.bind(this, itemView);
        }
    }

}
