/*
 * Shows a list of orders as RecyclerView rows: each bind copies one MainTwoSendData list entry's
 * id, times, recipient, order number, product lines, box-fee total, amount and remark into the
 * row's views. Product lines go to a nested TaskDetailsAdpter inside the row, and a tap on the
 * header shows or hides that part while switching the arrow icon. The take and delete buttons are
 * hidden on every bind, and a tap on the contact view opens a RongIM private chat with the order's
 * user. The base adapter's dataList and context are read by every bind and by both click
 * listeners.
 */
package com.jalvodor.parkourmerchant.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvodor.parkourmerchant.R;
import com.jalvodor.parkourmerchant.entity.MainTwoSendData;

import io.rong.imkit.RongIM;

import java.math.BigDecimal;
import java.util.List;

public class MainTwoFragmentNewTaskAdpter extends BaseItemClickAdapter<MainTwoSendData.ResultBean.ListBean> {

    public MainTwoFragmentNewTaskAdpter(Context context) {
        super(context);
    }

    /**
     * Wraps an item view in the holder below, whose constructor binds all of its view fields.
     */
    @Override
    public BaseItemHolder getViewHolder(View itemView) {
        return new MainOneFragmentNewTaskHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The cast holds for holders made by getViewHolder; a holder of any other type throws
        // ClassCastException here.
        final MainOneFragmentNewTaskHolder taskHolder = (MainOneFragmentNewTaskHolder) holder;
        // The row number is "#" followed by the id, so an id of 42 shows as "#42".
        taskHolder.textBianhao.setText("#" + dataList.get(position).getId() );
        taskHolder.textNewOrderTask.setText("下单时间:" + dataList.get(position).getCreate_time());
        taskHolder.textItemHeadSendData.setText(dataList.get(position).getSend_time());
        // Recipient lines are emptied when the address is missing, so a recycled row never keeps
        // the previous order's name, phone or address.
        if (dataList.get(position).getAddress_msg() != null) {
            // Name and phone are joined with no separator between them.
            taskHolder.textNewSendNamePhone.setText(dataList.get(position).getAddress_msg().getUser_name()+dataList.get(position).getAddress_msg().getUser_phone());
            taskHolder.textNewSendAddress.setText(dataList.get(position).getAddress_msg().getAddress());
        } else {
            taskHolder.textNewSendNamePhone.setText("");
            taskHolder.textNewSendAddress.setText("");
        }
        taskHolder.textOddOderNum.setText(dataList.get(position).getOrder_no());
        List<MainTwoSendData.ResultBean.ListBean.ProductInfoBean> product_info = dataList.get(position).getProduct_info();
        if (product_info != null){
            // A new manager and nested adapter are created on each bind with products, and the
            // list and box fee are emptied without them, so the row shows only this order's.
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            taskHolder.recyclerLookMenuDetails.setLayoutManager(manager);
            TaskDetailsAdpter adpter = new TaskDetailsAdpter(context);
            taskHolder.recyclerLookMenuDetails.setAdapter(adpter);
            adpter.addData(product_info);
            // total box fee over all products
            BigDecimal boxFee = BigDecimal.ZERO;
            for (MainTwoSendData.ResultBean.ListBean.ProductInfoBean infoBean : product_info){
                // Each product adds box_price × num, in exact decimals. For example, 2 × "1.5" plus
                // 1 × "2" gives 5.0, shown as "￥5.0". A box_price that is not numeric makes the
                // BigDecimal constructor throw NumberFormatException out of the bind.
                boxFee=boxFee.add(new BigDecimal(infoBean.getBox_price()).multiply(BigDecimal.valueOf(infoBean.getNum())));
            }
            // An empty product list leaves the total at zero, which shows as "￥0.0".
            taskHolder.mealBoxFee.setText("￥"+boxFee.doubleValue());
        } else {
            taskHolder.recyclerLookMenuDetails.setAdapter(null);
            taskHolder.mealBoxFee.setText("");
        }

        // The order total is shown as returned by getShop_money, with no rounding or formatting.
        taskHolder.textMenuNum.setText("合计￥"+dataList.get(position).getShop_money());
        // Notes are written only when the remark is non-empty, and cleared otherwise.
        if (dataList.get(position).getRemark() != null && !TextUtils.isEmpty(dataList.get(position).getRemark())){
            taskHolder.textOrderNotes.setText("备注:"+dataList.get(position).getRemark()  );
        } else {
            taskHolder.textOrderNotes.setText("");
        }

        // A new listener replaces the previous one on each bind. The toggle reads the current
        // visibility of linearIsLookMenu instead of a stored flag, so it starts from whatever
        // state the row's views are in; a section that is INVISIBLE matches neither branch and is
        // left as is.
        taskHolder.linearLookMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (taskHolder.linearIsLookMenu.getVisibility() == View.GONE){
                    taskHolder.imagesLookMenuStatus.setImageResource(R.mipmap.icon_item_top);
                    taskHolder.linearIsLookMenu.setVisibility(View.VISIBLE);
                }else if (taskHolder.linearIsLookMenu.getVisibility() == View.VISIBLE){
                    taskHolder.imagesLookMenuStatus.setImageResource(R.mipmap.icon_item_bottm);
                    taskHolder.linearIsLookMenu.setVisibility(View.GONE);
                }
            }
        });

        // Both action buttons are hidden on every bind, so rows in this list offer neither of
        // them.
        taskHolder.btnTakeOrder.setVisibility(View.GONE);
        taskHolder.btnDelOrder.setVisibility(View.GONE);

        // The chat id is the user's uid with "A" appended, so uid 7 gives "7A", and the chat title
        // is the recipient's name; no chat opens when the entry or its address is null.
        taskHolder.contactUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainTwoSendData.ResultBean.ListBean listBean = dataList.get(position);
                if (listBean != null && listBean.getAddress_msg() != null){
                    RongIM.getInstance().startPrivateChat(context,  listBean.getUid()+"A",listBean.getAddress_msg().getUser_name());
                }
            }
        });
    }

    /**
     * Layout resource for a row; it must contain every id bound in the holder, or the binding's
     * lookups throw.
     */
    @Override
    public int getItemLayoutId() {
        return R.layout.item_main_one_fragment_new_order;
    }

    /**
     * Holds one row's views. The fields stay package-private because the binding class assigns
     * them directly, and ButterKnife.bind fills them when the holder is built, before any bind
     * call.
     */
    class MainOneFragmentNewTaskHolder extends BaseItemHolder {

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
        @BindView(R.id.contact_user)
        TextView contactUser;
        @BindView(R.id.btn_del_order)
        Button btnDelOrder;
        @BindView(R.id.mealBoxFee)
        TextView mealBoxFee;

        MainOneFragmentNewTaskHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
